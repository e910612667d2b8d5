/*
 * Decides whether a native video ad needs its file downloaded before playback, and reports the
 * result as a broadcast whose action ends with the ad unit id. prepareVideo checks the cache
 * first. It downloads through VideoDownloadTask only when caching is enabled, storage permission
 * and network are present, and no download for that URL is running. downloadStatus is shared with
 * VideoDownloader, which marks each URL as ended when an attempt finishes.
 */
package com.youdao.sdk.other;

import android.content.Context;

import com.youdao.sdk.common.YouDaoAd;
import com.youdao.sdk.nativeads.NativeErrorCode;
import com.youdao.sdk.video.NativeVideoAd;
import com.youdao.sdk.video.VideoEventBroadcastReceiver;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class VideoCache {

    static DownloadOptions downloadOptions = YouDaoAd.getNativeDownloadOptions();
    /**
     * Per-URL download state: 0 while a download is in progress, 1 once an attempt has ended
     * either way; a URL with no entry has never been tried.
     */
    static Map<String, Integer> downloadStatus = new HashMap<>();

    public static void prepareVideo(
            final NativeVideoAd videoAd,
            final Context context) {
        if (isVideoCached(videoAd.getVideoUrl())) {
            VideoEventBroadcastReceiver.sendAction(context, "com.youdao.action.video.ready" + videoAd.getNativeResponse().getAdUnitId());
            return;
        }
        // When caching is disabled, or permission or network is missing, the ad is reported ready
        // at once without a cached file.
        if (videoAd.getStrategy().isLoadCache()
                && NetworkUtils.hasPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE")
                && NetworkUtils.isNetworkAvailable(context)) {
            if (shouldDownload(videoAd.getVideoUrl(), context)) {
                downloadVideo(videoAd.getVideoUrl(), new VideoDownloadCallback() {
                    @Override
                    public void onSuccess(String path, String url) {
                        Logger.debug("preload video success.");
                        VideoEventBroadcastReceiver.sendAction(context, "com.youdao.action.video.ready" + videoAd.getNativeResponse().getAdUnitId());
                    }

                    @Override
                    public void onFailure(String message, String url) {
                        Logger.debug("pre load video fail : " + message);
                        VideoEventBroadcastReceiver.sendActionWithErrorCode(context, "com.youdao.action.video.preload.fail" + videoAd.getNativeResponse().getAdUnitId(), NativeErrorCode.ERROR_VIDEO_DOWNLOAD_FAIL.getCode());

                    }
                });
            } else {
                // Reached mainly while a download for this URL is still running (state 0), so this
                // call reports failure instead of starting a second download.
                VideoEventBroadcastReceiver.sendAction(context, "com.youdao.action.video.preload.fail" + videoAd.getNativeResponse().getAdUnitId());
            }
        } else {
            VideoEventBroadcastReceiver.sendAction(context, "com.youdao.action.video.ready" + videoAd.getNativeResponse().getAdUnitId());
        }
    }

    private static void downloadVideo(final String url, final VideoDownloadCallback callback) {
        // Marking the URL as in progress before queuing the task makes a second prepareVideo call
        // see state 0 and skip the download.
        downloadStatus.put(url, 0);
        try {
            AsyncExecutor.execute(new VideoDownloadTask(url, callback));
        } catch (Exception e) {
            Logger.error("fail to fetch data: ", e);
            // If the task cannot be queued, state 1 lets a later call retry; the callback is not
            // invoked in this case.
            downloadStatus.put(url, 1);
        }
    }

    public static boolean isVideoCached(String url) {
        String path = getVideoPath(url);
        return new File(path).exists();
    }

    private static boolean shouldDownload(String url, Context context) {
        if (isVideoCached(url)) {
            return false;
        }
        Integer state = downloadStatus.get(url);
        if (state == null) {
            return true;
        } else {
            // State 1 means the last attempt ended without a cached file, so a retry is allowed;
            // state 0 means an attempt is still in progress.
            return state == 1;
        }
    }

    public static String getVideoPath(String url) {
        String filename = FileNameUtils.toFileName(url);
        // Reuses the apk file path from the download options with every occurrence of "apk"
        // replaced by "mp4", including any in the directory part of the path.
        return downloadOptions.getApkFilePath(filename).replace("apk", "mp4");
    }

}

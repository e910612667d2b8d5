/*
 * Queues an APK download with the system DownloadManager into public Downloads, stores the target
 * path in the Complete, reports the download-start trackers, then starts DownService with the
 * Complete as an extra.
 */
package com.wellenix.sdk.down;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import com.wellenix.sdk.controller.DownService;
import com.wellenix.sdk.controller.Reported;
import com.wellenix.sdk.entity.model.Complete;

import java.io.File;

/**
 * Downloads an ad's APK with the system's DownloadManager and hands it to DownService, which
 * reports the steps and installs it.
 */
public class FileDownLoadUtils {
    private final DownloadManager downloadManager;

    public FileDownLoadUtils(Context context) {
        downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
    }

    public void downloadFile(Context context, String url, Complete complete) {
        Uri uri = Uri.parse(url);
        String name = uri.getLastPathSegment();
        // The last URL segment is kept only when it ends in .apk; otherwise the name becomes the
        // current time in milliseconds plus .apk.
        if (name == null || !name.endsWith(".apk")) {
            name = System.currentTimeMillis() + ".apk";
        }
        DownloadManager.Request request = new DownloadManager.Request(uri);
        request.setMimeType("application/vnd.android.package-archive");
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, name);
        downloadManager.enqueue(request);
        // Path of where the download will land; enqueue returns at once, so the file may not exist
        // yet.
        complete.file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), name).getAbsolutePath();
        new Reported().XYReported(context, complete.downloadstart);

        Intent intent = new Intent(context, DownService.class);
        // Complete is Serializable, which lets it travel in the Intent.
        intent.putExtra("itemInfo", complete);
        context.startService(intent);
    }
}

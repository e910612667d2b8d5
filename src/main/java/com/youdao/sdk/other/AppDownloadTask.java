/*
 * Holds the state of one APK download shared by two classes: ApkDownloadThread fills in
 * notification objects, size, package name and Wi-Fi flag, and AppDownloadHandler reads them to
 * update the UI.
 */
package com.youdao.sdk.other;

import android.app.NotificationManager;
import android.content.Context;
import android.support.v4.app.NotificationCompat;

import com.youdao.sdk.common.YouDaoAd;

public class AppDownloadTask {

    AppDownloadHandler handler = null;

    private ApkDownloadThread downloadThread = null;

    NotificationManager notificationManager = null;

    NotificationCompat.Builder notificationBuilder = null;

    android.support.v4.app.TaskStackBuilder taskStackBuilder = null;

    CachedAd downloadInfo;

    /**
     * Global options are the default; the constructor replaces them with the response's own
     * options when a response exists.
     */
    DownloadOptions downloadOptions = YouDaoAd.getNativeDownloadOptions();

    long totalSize;

    Context context;

    String packageName = "";

    volatile boolean startedOnWifi = false;

    /**
     * 构造函数
     * @param downloadInfo
     */
    public AppDownloadTask(Context context, CachedAd downloadInfo) {
        this.context = context;
        // The handler binds to the constructing thread's Looper, so this thread must have one and
        // receives all progress messages.
        handler = new AppDownloadHandler(this, this, downloadInfo);
        this.downloadInfo = downloadInfo;
        if (downloadInfo.getResponse() != null) {
            downloadOptions = downloadInfo.getResponse().getIDownloadOptions();
        }
    }

    /**
     * 创建并启动后台下载线程
     */
    public void start() {
        // Each call starts a new thread; a second download of the same ad stops at the
        // pending/done check in downloadApk.
        downloadThread = new ApkDownloadThread(this, context);
        downloadThread.start();
    }
}

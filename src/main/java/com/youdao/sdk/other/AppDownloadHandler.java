/*
 * Turns messages from ApkDownloadThread into UI updates on the thread whose Looper the handler was
 * created on. Message 1 sets the progress bar to arg1 percent, 2 cancels the notification after
 * success, 3 cancels it and shows the fail tip, 5 shows the start tip and 6 cancels it and shows
 * the not-Wi-Fi tip.
 */
package com.youdao.sdk.other;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import java.lang.ref.WeakReference;

/** 根据下载线程发出的请求实时更新信息 */
class AppDownloadHandler extends Handler {
    final AppDownloadTask task;

    /**
     * Notification objects are read only through this weak reference and are skipped once the task
     * has been collected; toasts use the strong task field.
     */
    private WeakReference<AppDownloadTask> taskRef = null;

    CachedAd downloadInfo;

    public AppDownloadHandler(AppDownloadTask task, AppDownloadTask taskRef, CachedAd downloadInfo) {
        super();
        this.task = task;
        this.taskRef = new WeakReference<AppDownloadTask>(taskRef);
        this.downloadInfo = downloadInfo;
    }

    @Override
    public void handleMessage(Message message) {
        AppDownloadTask referencedTask = null;
        // All exceptions are swallowed. For message 3 the toast comes before the cancel, so it
        // still shows when the failure happened before the notification manager was set.
        try {
            referencedTask = taskRef.get();
            // Same hash as the id the download thread used when posting the notification.
            final String title = downloadInfo.getDisplayTitle();
            switch (message.what) {
                case 1:
                    if (referencedTask != null) {
                        referencedTask.notificationBuilder.setProgress(100, message.arg1, false);
                        referencedTask.notificationManager.notify(title.hashCode(), referencedTask.notificationBuilder.build());
                    }
                    break;
                case 2:
                    if (referencedTask != null) {
                        referencedTask.notificationManager.cancel(title.hashCode());
                    }
                    break;
                case 3:
                    Toast.makeText(this.task.context, this.task.downloadOptions.getFailTips(),
                            Toast.LENGTH_LONG).show();
                    if (referencedTask != null) {
                        referencedTask.notificationManager.cancel(title.hashCode());
                    }
                    break;
                case 5:
                    Toast.makeText(this.task.context, this.task.downloadOptions.getStartTips(),
                            Toast.LENGTH_LONG).show();
                    break;
                case 6:
                    if (referencedTask != null) {
                        referencedTask.notificationManager.cancel(title.hashCode());
                    }
                    Toast.makeText(this.task.context, this.task.downloadOptions.getFailNotWiFiTips(), Toast.LENGTH_LONG).show();
                    break;
            }
        } catch (Exception e) {
        }
    }
}

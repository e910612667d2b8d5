/*
 * Runs one APK download on a background thread for an AppDownloadTask. run resolves the temp and
 * final paths, reports the download conversion and streams the file. On success it renames the
 * file, reports the open conversion, registers the pending install, and then either launches the
 * installed app or opens the system installer. Results go into fields of the shared task
 * (notification objects, total size, package name, Wi-Fi flag), and numbered messages posted to
 * task.handler drive notifications and toasts. Ad state in task.downloadInfo (pending, done,
 * ready, idle) keeps a second thread from downloading the same ad at once.
 */
package com.youdao.sdk.other;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;

import com.youdao.sdk.common.PackageInstallBroadcastReceiver;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;

class ApkDownloadThread extends Thread {
    /**
     * Partial-download target path; prepareFilePaths must fill it, and filePath below, before
     * downloadApk or renameTempFile run.
     */
    private String tempPath = null;

    private String filePath = null;

    private InputStream inputStream = null;

    /**
     * Shared with AppDownloadHandler, which reads the notification objects this thread stores on
     * it.
     */
    final AppDownloadTask task;
    private Context context;

    public ApkDownloadThread(AppDownloadTask task, Context context) {
        super();
        this.task = task;
        this.context = context;
    }

    /** 应用已安装则直接启动，否则根据路径安装 APK */
    private void openOrInstallApk(File apkFile) {

        // task.packageName is taken from the response extras by reportDownload, or from the APK's
        // own metadata by reportOpen, before this runs.
        if (PackageUtils.isAppInstalled(task.packageName, context)) {
            PackageManager pm = context.getPackageManager();
            Intent startIntent = pm.getLaunchIntentForPackage(task.packageName);
            context.startActivity(startIntent);
        } else {
            Intent intent = new Intent();
            // NEW_TASK is needed because context may not be an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction(android.content.Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
            context.startActivity(intent);
        }
    }

    /**
     * Both paths derive from the download URL, so the same URL always maps to the same temp and
     * final file; that is what lets downloadApk resume a partial temp file.
     */
    private void prepareFilePaths() {
        String apkDownloadDir = task.downloadOptions.getApkDownloadPath();

        File dirFile = new File(apkDownloadDir);
        if (!dirFile.exists()) {
            dirFile.mkdirs();
        }
        String fileName = FileNameUtils.toFileName(task.downloadInfo.getUrl());
        this.tempPath = task.downloadOptions.getApkTempPath(fileName);
        this.filePath = task.downloadOptions.getApkFilePath(fileName);
    }

    /**
     * If no temp file exists, for example when downloadApk returned an already complete final
     * file, nothing is moved.
     */
    private void renameTempFile() {
        File tempFile = new File(tempPath);
        if (tempFile.exists()) {
            tempFile.renameTo(new File(filePath));
        }
    }

    /**
     * Stores the manager and builder on the task so the handler can later update and cancel this
     * notification; the id is the display title's hash, the same id the handler uses.
     */
    private void showStartNotification() {
        task.notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // Tapping the notification reopens the context's own class.
        Intent intent = new Intent(context, context.getClass());

        task.taskStackBuilder = android.support.v4.app.TaskStackBuilder.create(context);
        task.taskStackBuilder.addNextIntent(intent);
        PendingIntent pendingIntent = task.taskStackBuilder.getPendingIntent(0, PendingIntent.FLAG_IMMUTABLE);

        task.notificationBuilder = new NotificationCompat.Builder(context);
        final String title = task.downloadInfo.getDisplayTitle();
        task.notificationBuilder.setContentTitle(title)
                .setContentText(task.downloadOptions.getStartTips()).setContentIntent(pendingIntent).getNotification();

        int largeIconResId = task.downloadOptions.getIconResId();
        // A non-positive id means no icon was configured, so the host app's icon is used.
        if (largeIconResId <= 0) {
            largeIconResId = context.getApplicationInfo().icon;
        }

        // Decoding errors are ignored so a bad icon id does not stop the download.
        try {
            Bitmap largeIcon = BitmapFactory.decodeResource(context.getResources(), largeIconResId);
            task.notificationBuilder.setLargeIcon(largeIcon);
        } catch (Exception e) {

        }

        int resId = task.downloadOptions.getSmallIconResId();
        if (resId <= 0) {
            resId = context.getApplicationInfo().icon;
        }
        task.notificationBuilder.setSmallIcon(resId);

        // Determinate bar from 0 to 100; message 1 later moves it to the posted percent.
        task.notificationBuilder.setProgress(100, 0, false);

        task.notificationManager.notify(title.hashCode(), task.notificationBuilder.build());
    }


    /**
     * Returns the completed file, or null when the download is refused, fails, is stopped or is
     * already pending or done. Every null path except the pending/done check posts message 3 or 6
     * first.
     */
    private File downloadApk() throws IOException, InterruptedException {

        // Recorded before connecting so isWifiLost can later detect a switch away from Wi-Fi.
        markStartedOnWifi();

        URL url = new URL(task.downloadInfo.getUrl());
        HttpURLConnection httpConnection = (HttpURLConnection) url.openConnection();
        httpConnection.setConnectTimeout(10 * 1000);// 连接延时10秒
        httpConnection.setReadTimeout(10 * 1000);// READ TIMEOUT 10秒

        int startPos = 0;
        File tempFile = new File(tempPath);
        if (tempFile.exists()) {
            // Resumes 256 KiB before the end of the existing temp file, fetching that tail again;
            // e.g. a 1,000,000-byte temp file gives 1,000,000 − 262,144 = 737,856, and any file
            // under 256 KiB restarts at 0.
            startPos = (int) tempFile.length() - 256 * 1024;
            startPos = Math.max(0, startPos);
        }
        // HTTP header names are case-insensitive, so this acts as Range; it has to be set before
        // getContentLength opens the connection.
        httpConnection.setRequestProperty("RANGE", "bytes=" + startPos + "-");
        task.totalSize = httpConnection.getContentLength();
        // With range support the content length covers only the remainder, so the offset is added
        // back; e.g. 1,310,720 bytes sent from offset 737,856 gives a total of 2,048,576. Without
        // range support the whole file is sent, so writing restarts at 0.
        if (supportsRange(httpConnection)) {
            task.totalSize += startPos;
        } else {
            startPos = 0;
        }

        if (!isNetworkAllowed()) {
            task.handler.obtainMessage(3, 100, 0).sendToTarget();
            return null;
        }

        if (!(httpConnection.getResponseCode() == HttpURLConnection.HTTP_OK || httpConnection.getResponseCode() == HttpURLConnection.HTTP_PARTIAL)) {
            task.downloadInfo.markDone();
            task.handler.obtainMessage(3, 100, 0).sendToTarget();
            return null;
        }

        // The full size is narrowed to int for the threshold.
        task.downloadInfo.setThreshold((int) task.totalSize);

        File totalFile = new File(filePath);
        // An already complete final file is returned without downloading again.
        if (totalFile.exists() && totalFile.length() == task.totalSize) {
            return totalFile;
        }
        // Pending means another thread is already downloading this ad; in that case, or when the
        // ad is done, this thread stops without posting a message.
        if (task.downloadInfo.isPending() || task.downloadInfo.isDone()) {
            return null;
        }
        task.downloadInfo.markPending();
        RandomAccessFile randomAccessFile = null;
        try {
            randomAccessFile = new RandomAccessFile(this.tempPath, "rw");
            // Seeking to startPos overwrites the re-fetched tail instead of appending after it.
            randomAccessFile.seek(startPos);
            inputStream = new BufferedInputStream(httpConnection.getInputStream());
            byte[] buffer = new byte[4096];
            int length = inputStream.read(buffer);

            // The notification and the start toast (message 5) appear only after the first chunk
            // has been read.
            showStartNotification();

            long time = System.currentTimeMillis();

            task.handler.obtainMessage(5, 0, 0).sendToTarget();

            // startPos doubles as the running byte count, so after the loop it equals the bytes
            // written from the file's start.
            while (length > 0 && this.isAlive()) {
                // interrupted() clears the flag; run catches the exception and resets the ad to
                // idle.
                if (interrupted()) {
                    throw new InterruptedException();
                }

                startPos += length;
                task.downloadInfo.setProgress(startPos);
                randomAccessFile.write(buffer, 0, length);

                // Progress is posted at most every 500 ms; e.g. 512,000 of 2,048,000 bytes gives
                // 25.
                if ((System.currentTimeMillis() - time) > 500) {
                    time = System.currentTimeMillis();
                    int percent = (int) (startPos / (float) task.totalSize * 100);
                    task.handler.obtainMessage(1, percent, 0).sendToTarget();
                }

                // Checked on every chunk so a done mark set elsewhere on the shared ad state stops
                // this loop.
                if (task.downloadInfo.isDone()) {
                    task.handler.obtainMessage(3, 100, 0).sendToTarget();
                    return null;
                }
                // Applies only when the download began on Wi-Fi; the ad is marked done and message
                // 6 shows the not-Wi-Fi tip.
                if (task.downloadInfo.isDownloaded() && isWifiLost()) {
                    task.downloadInfo.markDone();
                    task.handler.obtainMessage(6, 100, 0).sendToTarget();
                    return null;
                }
                length = inputStream.read(buffer);
            }

            task.downloadInfo.markReady();
            // Success needs the exact announced size; any other byte count posts failure message 3
            // and returns null.
            if ((task.totalSize - startPos) == 0) {
                task.handler.obtainMessage(2, 100, 0).sendToTarget();
                return totalFile;
            } else {
                task.handler.obtainMessage(3, 100, 0).sendToTarget();
                return null;
            }
        } finally {
            // Runs on every path, including the early returns inside the loop.
            if (randomAccessFile != null) {
                randomAccessFile.close();
            }
            httpConnection.disconnect();
        }
    }

    /**
     * Prefers package name, version, app name and bid from the response extras; without a response
     * it reports the current package name with empty version and app name and the ad unit id as
     * bid. Errors are only logged, so reporting never stops the download.
     */
    public void reportDownload() {
        String version = "";
        String appName = "";
        String bid = task.downloadInfo.getAdUnitIdSafe();
        try {
            if (task.downloadInfo.getResponse() != null) {
                // Overwrites the task's package name, which openOrInstallApk later relies on.
                task.packageName = (String) task.downloadInfo.getResponse().getExtra("packageName");
                version = (String) task.downloadInfo.getResponse().getExtra("packageVersion");
                appName = (String) task.downloadInfo.getResponse().getExtra("appName");
                bid = task.downloadInfo.getResponse().getYouDaoBid();
            }
            new ConversionTracker().reportAppDownload(context, task.packageName, version, appName,
                    task.downloadInfo.getAdUnitId(), task.downloadInfo.getCreativeId(), bid);
        } catch (Exception e) {
            Logger.warn("reportAppDownload failed", e);
        }
    }

    /**
     * Starts from the same response extras as reportDownload, then, when the archive can be
     * parsed, replaces package name and version with those read from the downloaded APK; only in
     * that case does the display title fill an empty app name.
     */
    public void reportOpen(String apkFilePath) {
        try {
            String version = "";
            String appName = "";
            String bid = task.downloadInfo.getAdUnitIdSafe();

            if (task.downloadInfo.getResponse() != null) {
                task.packageName = (String) task.downloadInfo.getResponse().getExtra("packageName");
                version = (String) task.downloadInfo.getResponse().getExtra("packageVersion");
                appName = (String) task.downloadInfo.getResponse().getExtra("appName");
                bid = task.downloadInfo.getResponse().getYouDaoBid();
            }

            try {
                PackageManager pm = context.getPackageManager();
                PackageInfo packageInfo = pm.getPackageArchiveInfo(apkFilePath, PackageManager.GET_ACTIVITIES);
                if (packageInfo != null) {
                    ApplicationInfo appInfo = packageInfo.applicationInfo;
                    task.packageName = appInfo.packageName;
                    if (TextUtils.isEmpty(appName)) {
                        appName = task.downloadInfo.getDisplayTitle();
                    }
                    version = packageInfo.versionName;
                }
            } catch (Exception e) {
                Logger.info("get apk info fails");
            }

            new ConversionTracker().reportAppOpen(context, task.packageName, version, appName,
                    task.downloadInfo.getAdUnitId(), task.downloadInfo.getCreativeId(), bid);
        } catch (Exception e) {
            Logger.info("report app open fails");
        }
    }

    /**
     * True when Accept-Ranges or Content-Range reads "bytes" ignoring case, or when the server
     * answered 206 Partial Content.
     */
    public boolean supportsRange(HttpURLConnection httpURLConnection) throws IOException {
        String acceptRanges = httpURLConnection.getHeaderField("Accept-Ranges");
        String contentRange = httpURLConnection.getHeaderField("Content-Range");
        if (!TextUtils.isEmpty(acceptRanges) && acceptRanges.equalsIgnoreCase("bytes")) {
            return true;
        }
        if (!TextUtils.isEmpty(contentRange) && contentRange.equalsIgnoreCase("bytes")) {
            return true;
        }
        return (httpURLConnection.getResponseCode() == HttpURLConnection.HTTP_PARTIAL);
    }

    /**
     * Only ever sets the flag to true.
     */
    public void markStartedOnWifi() {
        if (NetworkUtils.isWifi(context)) {
            task.startedOnWifi = true;
        }
    }

    /**
     * Checked in the download loop together with isDownloaded.
     */
    public boolean isWifiLost() {
        return task.startedOnWifi && !NetworkUtils.isWifi(context);
    }

    /**
     * downloadApk posts message 3 and stops when this returns false.
     */
    public boolean isNetworkAllowed() {
        return true;
    }

    @Override
    public void run() {
        // Order matters: paths must exist before downloadApk, and reportDownload runs first so
        // task.packageName is set. Any exception, including InterruptedException, marks the ad
        // idle and saves it through DownloadAdManager.
        try {
            prepareFilePaths();
            reportDownload();
            File apkFile = downloadApk();
            if (apkFile != null) {
                renameTempFile();
                String apkFilePath = apkFile.getAbsolutePath();
                reportOpen(apkFilePath);
                // Registered before the installer opens, with the package name reportOpen just
                // read from the APK.
                PackageInstallBroadcastReceiver.registerPendingInstall(context, task.packageName, task.downloadInfo.getUrl());
                openOrInstallApk(apkFile);
            }
        } catch (Exception e) {
            Logger.error("AppDownload", e);
            task.downloadInfo.markIdle();
            DownloadAdManager.getInstance().update(context, task.downloadInfo);
        }
    }
}

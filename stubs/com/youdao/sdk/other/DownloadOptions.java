// Stand-in for YouDao's ad SDK download options: where downloads go and the tips shown meanwhile.
package com.youdao.sdk.other;

import android.os.Environment;

import java.io.File;

public class DownloadOptions {
    public String getApkDownloadPath() {
        return dir().getPath();
    }

    public String getApkTempPath(String fileName) {
        return new File(dir(), fileName + ".tmp").getPath();
    }

    public String getApkFilePath(String fileName) {
        return new File(dir(), fileName + ".apk").getPath();
    }

    private static File dir() {
        return new File(Environment.getExternalStorageDirectory(), "youdao/download");
    }

    public String getStartTips() {
        return "开始下载";
    }

    public String getFailTips() {
        return "下载失败";
    }

    public String getFailNotWiFiTips() {
        return "已离开wifi网络，下载暂停";
    }

    /** 0: the app's own icon. */
    public int getIconResId() {
        return 0;
    }

    public int getSmallIconResId() {
        return 0;
    }
}

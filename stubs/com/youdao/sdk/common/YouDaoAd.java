// Stand-in for YouDao's ad SDK global settings.
package com.youdao.sdk.common;

import com.youdao.sdk.other.DownloadOptions;

public class YouDaoAd {
    private static final YouDaoOptions options = new YouDaoOptions();
    private static final DownloadOptions nativeDownloadOptions = new DownloadOptions();

    public static YouDaoOptions getYouDaoOptions() {
        return options;
    }

    public static DownloadOptions getNativeDownloadOptions() {
        return nativeDownloadOptions;
    }
}

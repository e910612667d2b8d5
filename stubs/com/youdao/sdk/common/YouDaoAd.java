// Stand-in for YouDao's ad SDK global settings.
package com.youdao.sdk.common;

public class YouDaoAd {
    private static final YouDaoOptions options = new YouDaoOptions();

    public static YouDaoOptions getYouDaoOptions() {
        return options;
    }
}

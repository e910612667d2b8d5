// Stand-in for YouDao's ad SDK options; the network's own browser is not rebuilt.
package com.youdao.sdk.common;

public class YouDaoOptions {
    public void setSdkBrowserOpenLandpageEnabled(boolean enabled) {
    }
}

// Stand-in for YouDao's ad SDK landing-page sniffer: logs the time spent on the page; nothing is sent.
package com.youdao.sdk.common;

import android.content.Context;
import android.util.Log;

public class YouDaoBrowserSniffer {
    private final String landingUrl;
    private long startOpenTime;

    public YouDaoBrowserSniffer(String landingUrl, String title, String adId, String adUnitId, String bid,
                                Context context) {
        this.landingUrl = landingUrl;
    }

    public void setStartOpenTime(long startOpenTime) {
        this.startOpenTime = startOpenTime;
    }

    public void submitHoverTime() {
        Log.i("YouDaoSdk", landingUrl + " viewed for " + (System.currentTimeMillis() - startOpenTime) + " ms");
    }
}

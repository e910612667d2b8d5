// Stand-in for YouDao's ad SDK download manager: keeps the latest state of each download by URL.
package com.youdao.sdk.other;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class DownloadAdManager {
    private static final DownloadAdManager INSTANCE = new DownloadAdManager();
    private final Map<String, CachedAd> ads = new HashMap<>();

    public static DownloadAdManager getInstance() {
        return INSTANCE;
    }

    public synchronized void update(Context context, CachedAd ad) {
        ads.put(ad.getUrl(), ad);
    }
}

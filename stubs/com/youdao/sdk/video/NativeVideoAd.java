// Stand-in for YouDao's ad SDK native video ad: its video URL, its ad and whether to cache the video.
package com.youdao.sdk.video;

import com.youdao.sdk.nativeads.NativeResponse;

public class NativeVideoAd {
    private final String videoUrl;
    private final NativeResponse response;
    private final Strategy strategy;

    public NativeVideoAd(String videoUrl, NativeResponse response, boolean loadCache) {
        this.videoUrl = videoUrl;
        this.response = response;
        this.strategy = new Strategy(loadCache);
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public NativeResponse getNativeResponse() {
        return response;
    }

    public Strategy getStrategy() {
        return strategy;
    }

    public static class Strategy {
        private final boolean loadCache;

        Strategy(boolean loadCache) {
            this.loadCache = loadCache;
        }

        public boolean isLoadCache() {
            return loadCache;
        }
    }
}

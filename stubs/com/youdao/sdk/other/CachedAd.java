// Stand-in for YouDao's ad SDK cached ad: one app download, the ad it came from and its state.
package com.youdao.sdk.other;

import com.youdao.sdk.nativeads.NativeResponse;

public class CachedAd {
    private static final int IDLE = 0, PENDING = 1, READY = 2, DONE = 3;

    private final String url;
    private final String displayTitle;
    private final String adUnitId;
    private final String creativeId;
    private final NativeResponse response;
    private volatile int state = IDLE;
    private volatile int progress;
    private volatile int threshold;

    public CachedAd(String url, String displayTitle, String adUnitId, String creativeId,
                    NativeResponse response) {
        this.url = url;
        this.displayTitle = displayTitle;
        this.adUnitId = adUnitId;
        this.creativeId = creativeId;
        this.response = response;
    }

    public String getUrl() {
        return url;
    }

    public String getDisplayTitle() {
        return displayTitle;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public String getAdUnitIdSafe() {
        return adUnitId == null ? "" : adUnitId;
    }

    public String getCreativeId() {
        return creativeId;
    }

    public NativeResponse getResponse() {
        return response;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    /** The size the download must reach. */
    public void setThreshold(int threshold) {
        this.threshold = threshold;
    }

    /** Some bytes have come in. */
    public boolean isDownloaded() {
        return progress > 0;
    }

    public boolean isPending() {
        return state == PENDING;
    }

    public boolean isDone() {
        return state == DONE;
    }

    public void markIdle() {
        state = IDLE;
    }

    public void markPending() {
        state = PENDING;
    }

    public void markReady() {
        state = READY;
    }

    public void markDone() {
        state = DONE;
    }
}

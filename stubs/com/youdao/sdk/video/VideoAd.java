// Stand-in for YouDao's ad SDK loaded video.
package com.youdao.sdk.video;

import com.youdao.sdk.nativeads.NativeResponse;

public class VideoAd {
    private final NativeResponse response;
    boolean ready = true;

    VideoAd(NativeResponse response) {
        this.response = response;
    }

    public boolean isReady() {
        return ready;
    }

    public NativeResponse getNativeResponse() {
        return response;
    }
}

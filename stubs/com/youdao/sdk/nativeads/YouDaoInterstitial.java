// Stand-in for YouDao's ad SDK interstitial: loads on the main thread (fails for an empty placement
// id) and tells its listener when shown; the network's own full-screen view is not rebuilt.
package com.youdao.sdk.nativeads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public class YouDaoInterstitial {
    private final String placementId;
    private final InterstitialAdListener listener;
    private boolean ready;

    public YouDaoInterstitial(Activity activity, String placementId, InterstitialAdListener listener) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public void setShowStatusBar(boolean show) {
    }

    public void setSplash(boolean splash) {
    }

    public void setShowCloseButton(boolean show) {
    }

    public void setclosePosition(ClosePosition position) {
    }

    public void setWidth(int width) {
    }

    public void setHeight(int height) {
    }

    public void load(RequestParameters parameters) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(placementId)) {
                    listener.onInterstitialFailed(YouDaoInterstitial.this, NativeErrorCode.EMPTY_AD_RESPONSE);
                } else {
                    ready = true;
                    listener.onInterstitialLoaded(YouDaoInterstitial.this);
                }
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void show() {
        if (ready) {
            listener.onInterstitialShown(this);
        }
    }

    public void destroy() {
        ready = false;
    }
}

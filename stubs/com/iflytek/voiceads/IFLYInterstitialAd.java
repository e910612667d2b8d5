// Stand-in for iFlytek's ad SDK interstitial, loaded through IFLYLoader; showing it is its exposure.
// The network's own full-screen view is not rebuilt.
package com.iflytek.voiceads;

import android.content.Context;

public class IFLYInterstitialAd {
    private final String adUnitId;
    private IFLYAdListener listener;

    private IFLYInterstitialAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static IFLYInterstitialAd createInterstitialAd(Context context, String adUnitId) {
        return new IFLYInterstitialAd(adUnitId);
    }

    public void setAdSize(IFLYAdSize size) {
    }

    public void loadAd(IFLYAdListener listener) {
        this.listener = listener;
        IFLYLoader.answer(adUnitId, listener);
    }

    public void showAd() {
        if (listener != null) {
            listener.onAdExposure();
        }
    }
}

// Stand-in for YouDao's ad SDK interstitial callbacks.
package com.youdao.sdk.nativeads;

public interface InterstitialAdListener {
    void onInterstitialLoaded(YouDaoInterstitial interstitial);

    void onInterstitialFailed(YouDaoInterstitial interstitial, NativeErrorCode errorCode);

    void onInterstitialShown(YouDaoInterstitial interstitial);

    void onInterstitialClicked(YouDaoInterstitial interstitial);

    void onInterstitialDismissed(YouDaoInterstitial interstitial);

    void onInterstitialBackPressed(YouDaoInterstitial interstitial);

    void onConfirmDialogClicked(YouDaoInterstitial interstitial);
}

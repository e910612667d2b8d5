package com.wellenix.sdk.Interface;

/**
 * The app's side of a banner or interstitial ad.
 */
public interface AdHtmlListener {
    void onADReady();

    void AdShow();

    void OnClick();

    void onAdFailedToLoad(String msg);

    void onAdClose();
}

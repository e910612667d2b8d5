package com.wellenix.sdk.Interface;

/**
 * Whether a rewarded video could be loaded.
 */
public interface XYVideoListener {
    void onADReady();

    void onAdFailedToLoad(String msg);
}

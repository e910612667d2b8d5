package com.wellenix.sdk.Interface;

import com.wellenix.sdk.entity.model.Native;

/**
 * The app's side of a native ad: the ad to draw, or why none came.
 */
public interface AdProtogenesisListener {
    void onADReady(Native aNative);

    void onAdFailedToLoad(String msg);
}

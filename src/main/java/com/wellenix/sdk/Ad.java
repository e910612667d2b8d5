package com.wellenix.sdk;

import android.content.Context;

import com.wellenix.sdk.Interface.AdProtogenesisListener;
import com.wellenix.sdk.controller.NativeAd;

/**
 * The app's entry to the SDK. Each call gets its own NativeAd, so screens that hold an ad at the
 * same time keep their own listener.
 */
public class Ad {
    private static Ad ad;

    public static Ad getAd() {
        if (ad == null) {
            synchronized (Ad.class) {
                if (ad == null) {
                    ad = new Ad();
                }
            }
        }
        return ad;
    }

    public NativeAd NativeAD(Context context, String appId, String slotId, String appKey, AdProtogenesisListener listener) {
        NativeAd nativeAd = new NativeAd();
        nativeAd.SplashRequest(context, slotId, appId, appKey, listener);
        return nativeAd;
    }
}

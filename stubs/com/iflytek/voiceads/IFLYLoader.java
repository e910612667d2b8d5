// Stand-in for iFlytek's ad SDK loading: answers on the main thread, an error for an empty ad unit
// id. The network itself is not rebuilt.
package com.iflytek.voiceads;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

abstract class IFLYLoader {
    static final int NO_AD = 70200;

    static void answer(final String adUnitId, final IFLYAdListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(adUnitId)) {
                    listener.onAdFailed(new AdError(NO_AD, "no ad for an empty ad unit id"));
                } else {
                    listener.onAdReceive();
                }
            }
        });
    }
}

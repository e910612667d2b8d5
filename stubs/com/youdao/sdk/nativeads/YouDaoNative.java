// Stand-in for YouDao's ad SDK native loader: answers on the main thread with an ad made from the
// placement id, or fails for an empty one.
package com.youdao.sdk.nativeads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public class YouDaoNative {
    private final String placementId;
    private final YouDaoNativeNetworkListener listener;

    public interface YouDaoNativeNetworkListener {
        void onNativeLoad(NativeResponse response);

        void onNativeFail(NativeErrorCode errorCode);
    }

    public YouDaoNative(Context context, String placementId, YouDaoNativeNetworkListener listener) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public void makeRequest(final RequestParameters parameters) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(placementId)) {
                    listener.onNativeFail(NativeErrorCode.EMPTY_AD_RESPONSE);
                } else {
                    listener.onNativeLoad(new NativeResponse(placementId, parameters));
                }
            }
        });
    }
}

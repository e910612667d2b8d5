// Stand-in for YouDao's ad SDK rewarded video: loads on the main thread (fails for an empty slot id)
// and "plays" by telling the playback events in order, ending with the custom data it was given.
// No video is decoded or drawn.
package com.youdao.sdk.video;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.youdao.sdk.nativeads.NativeErrorCode;
import com.youdao.sdk.nativeads.NativeResponse;
import com.youdao.sdk.nativeads.RequestParameters;

public class YouDaoVideo {
    private final String slotId;
    private final String customData;
    private final YouDaoVideoListener listener;
    private YouDaoVideoEventListener eventListener;
    private VideoAd videoAd;

    public interface YouDaoVideoListener {
        void onSuccess(VideoAd videoAd);

        void onFail(NativeErrorCode errorCode);
    }

    public interface YouDaoVideoEventListener {
        void onReady(VideoAd videoAd);

        void onError(VideoAd videoAd, NativeErrorCode errorCode);

        void onClick(VideoAd videoAd);

        void onImpression(VideoAd videoAd);

        void onPlayStart(VideoAd videoAd);

        void onPlayStop(VideoAd videoAd);

        void onPlayEnd(VideoAd videoAd, String data);

        void onClosed(VideoAd videoAd);
    }

    public YouDaoVideo(String slotId, String customData, Context context, YouDaoVideoListener listener) {
        this.slotId = slotId;
        this.customData = customData;
        this.listener = listener;
    }

    public void setmYouDaoVideoEventListener(YouDaoVideoEventListener eventListener) {
        this.eventListener = eventListener;
    }

    public void loadAd(final RequestParameters parameters) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(slotId)) {
                    listener.onFail(NativeErrorCode.EMPTY_AD_RESPONSE);
                    return;
                }
                videoAd = new VideoAd(new NativeResponse(slotId, parameters));
                listener.onSuccess(videoAd);
                if (eventListener != null) {
                    eventListener.onReady(videoAd);
                }
            }
        });
    }

    public void play() {
        if (videoAd == null || !videoAd.ready || eventListener == null) {
            return;
        }
        eventListener.onPlayStart(videoAd);
        eventListener.onImpression(videoAd);
        eventListener.onPlayEnd(videoAd, customData);
        eventListener.onClosed(videoAd);
    }

    public void destroy() {
        if (videoAd != null) {
            videoAd.ready = false;
        }
    }
}

package com.wellenix.sdk.Interface;

/**
 * The playback events of a loaded rewarded video.
 */
public interface AdVideoListener {
    void onReady();

    void onError(String msg);

    void onClick();

    void onImpression();

    void onPlayStart();

    void onPlayStop();

    void onPlayEnd(String msg);

    void onClosed();
}

// Stand-in for the iFlytek speech SDK: what a recognizer tells the app while it listens.
package com.iflytek.cloud;

public interface RecognizerListener {
    void onBeginOfSpeech();

    void onEndOfSpeech();

    /** isLast marks the last result of the speech. */
    void onResult(RecognizerResult result, boolean isLast);

    void onError(SpeechError error);
}

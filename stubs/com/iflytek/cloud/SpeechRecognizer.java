// Stand-in for the iFlytek speech SDK: a recognizer that hears the text of a setting.
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

/**
 * Hears the text of the system property iflytek.speech.text (nothing by default) and hands it to
 * the listener as one result: {"sn": sequence number from 1, "ws": [segments {"cw": [words {"w":
 * text}]}]}, the whole text being one word of one segment. Hearing nothing is an error.
 */
public class SpeechRecognizer {
    private final Map<String, String> parameters = new HashMap<>();
    private int sequence;

    private SpeechRecognizer() {
    }

    public static SpeechRecognizer createRecognizer(Context context, InitListener listener) {
        SpeechRecognizer recognizer = new SpeechRecognizer();
        if (listener != null) {
            listener.onInit(0);
        }
        return recognizer;
    }

    /** Keeps a recognition parameter (domain, language, accent, vad_bos, vad_eos...). */
    public void setParameter(String key, String value) {
        parameters.put(key, value);
    }

    /**
     * The speech ends after the silence of vad_eos ms (1000 if unset) that follows it; then, on the
     * main thread, the listener hears of the end and gets the result.
     */
    public void startListening(final RecognizerListener listener) {
        String text = System.getProperty("iflytek.speech.text", "");
        listener.onBeginOfSpeech();
        if (text.isEmpty()) {
            listener.onEndOfSpeech();
            listener.onError(new SpeechError("no speech heard " + parameters));
            return;
        }
        final String json = "{\"sn\":" + ++sequence + ",\"ws\":[{\"cw\":[{\"w\":" + new Gson().toJson(text) + "}]}]}";
        String silence = parameters.get("vad_eos");
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                listener.onEndOfSpeech();
                listener.onResult(new RecognizerResult(json), true);
            }
        }, silence == null ? 1000 : Long.parseLong(silence));
    }
}

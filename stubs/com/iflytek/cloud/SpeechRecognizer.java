// Stand-in for the iFlytek speech SDK: a recognizer that hears the text of a setting.
package com.iflytek.cloud;

import android.content.Context;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

/**
 * Hears the text of the system property iflytek.speech.text (nothing by default) and hands it to
 * the listener as one result: {"b": sequence number from 1, "a": [segments {"a": [words {"a":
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

    public void startListening(RecognizerListener listener) {
        String text = System.getProperty("iflytek.speech.text", "");
        listener.onBeginOfSpeech();
        listener.onEndOfSpeech();
        if (text.isEmpty()) {
            listener.onError(new SpeechError("no speech heard " + parameters));
            return;
        }
        String json = "{\"b\":" + ++sequence + ",\"a\":[{\"a\":[{\"a\":" + new Gson().toJson(text) + "}]}]}";
        listener.onResult(new RecognizerResult(json), true);
    }
}

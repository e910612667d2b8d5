package com.iflytek.cloud;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class SpeechRecognizerTest {

    @After
    public void forget() {
        System.clearProperty("iflytek.speech.text");
    }

    @Test
    public void theSetTextComesAsTheFirstWordOfTheFirstSegment() {
        System.setProperty("iflytek.speech.text", "加班\"两\"小时");
        final List<String> results = new ArrayList<>();
        SpeechRecognizer.createRecognizer(null, null).startListening(new RecognizerListener() {
            public void onBeginOfSpeech() {
            }

            public void onEndOfSpeech() {
            }

            public void onResult(RecognizerResult result, boolean isLast) {
                results.add(result.getResultString());
            }

            public void onError(SpeechError error) {
            }
        });
        JsonObject result = new JsonParser().parse(results.get(0)).getAsJsonObject();
        assertEquals(1, result.get("b").getAsInt());
        JsonObject segment = result.getAsJsonArray("a").get(0).getAsJsonObject();
        assertEquals("加班\"两\"小时", segment.getAsJsonArray("a").get(0).getAsJsonObject().get("a").getAsString());
    }
}

package com.iflytek.cloud;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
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
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        JsonObject result = new JsonParser().parse(results.get(0)).getAsJsonObject();
        assertEquals(1, result.get("b").getAsInt());
        JsonObject segment = result.getAsJsonArray("a").get(0).getAsJsonObject();
        assertEquals("加班\"两\"小时", segment.getAsJsonArray("a").get(0).getAsJsonObject().get("a").getAsString());
    }
}

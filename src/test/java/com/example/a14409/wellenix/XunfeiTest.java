/*
 * Drives the Xunfei activity's record button under Robolectric, with the text the speech step
 * yields taken from the iflytek.speech.text system property. Looper time moves the on-screen timer
 * and delivers the result.
 */
package com.example.a14409.wellenix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.example.xuanyin.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class XunfeiTest {
    @After
    public void forget() {
        // Clearing the property keeps this text from being returned to a later test in the same
        // JVM.
        System.clearProperty("iflytek.speech.text");
    }

    @Test
    public void theRecordButtonCountsWhileListeningAndShowsWhatWasSaid() {
        System.setProperty("iflytek.speech.text", "今天加班两小时");
        Xunfei activity = Robolectric.buildActivity(Xunfei.class).setup().get();
        TextView time = activity.findViewById(R.id.time);
        TextView said = activity.findViewById(R.id.textshifan);

        activity.findViewById(R.id.btn).performClick();
        assertEquals("", said.getText().toString());
        // Right after the click nothing is shown; one second of looper time moves the counter to
        // 00:01 and delivers the set text.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("00:01", time.getText().toString());
        assertEquals("今天加班两小时", said.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals("the timer stops with the speech", "00:01", time.getText().toString());
        // 65000 ms is 1 minute 5 seconds, formatted as two-digit minutes and seconds.
        assertEquals("01:05", Xunfei.formatTime(65_000));

        // A second recording shows only what it heard, not a piece left from the first.
        activity.resultMap.put("2", "，明天休息");
        // A different text for the second click makes its result distinguishable from the first.
        System.setProperty("iflytek.speech.text", "请假");
        activity.findViewById(R.id.btn).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("请假", said.getText().toString());

        activity.findViewById(R.id.finish).performClick();
        assertTrue(activity.isFinishing());
    }
}

/*
 * Checks that BatteryHelper records the first ACTION_BATTERY_CHANGED broadcast it receives and
 * ignores later ones.
 */
package com.youdao.sdk.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BatteryHelperTest {
    @Test
    public void takesOneSnapshotThenStopsListening() {
        Context context = RuntimeEnvironment.getApplication();
        BatteryHelper helper = new BatteryHelper();
        helper.register(context);
        context.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra("level", 42).putExtra("scale", 100).putExtra("technology", "Li-ion"));
        shadowOf(Looper.getMainLooper()).idle();
        // Sent after the first snapshot; its level of 7 must not replace 42.
        context.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 7));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(42, helper.getBatteryLevel());
        assertEquals(100, helper.getBatteryScale());
        assertEquals("Li-ion", helper.getBatterytechnology());
        // Neither broadcast carries a health or present extra, yet health is expected to be 1 and
        // present to be true.
        assertEquals(1, helper.getBatteryHealth());
        assertTrue(helper.isBatterypresent());
    }
}

/*
 * Checks that SpUtils returns an empty string for a key that was never written, and the stored
 * value after putString.
 */
package com.example.a14409.wellenix.utils;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SpUtilsTest {
    @Test
    public void storesAndReadsStringsWithEmptyDefault() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("", SpUtils.getString(context, "salary"));
        SpUtils.putString(context, "salary", "5000");
        assertEquals("5000", SpUtils.getString(context, "salary"));
    }
}

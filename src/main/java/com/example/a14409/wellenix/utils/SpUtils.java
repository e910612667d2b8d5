/*
 * Reads and writes string values in the app's default shared preferences. Any exception becomes an
 * empty result on read and is silently ignored on write.
 */
package com.example.a14409.wellenix.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public final class SpUtils {

    public static String getString(Context context, String key) {
        try {
            // A missing key also reads as an empty string.
            return PreferenceManager.getDefaultSharedPreferences(context).getString(key, "");
        } catch (Exception e) {
            return "";
        }
    }

    public static void putString(Context context, String key, String value) {
        try {
            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
            editor.putString(key, value);
            // commit writes synchronously; its result is not checked.
            editor.commit();
        } catch (Exception e) {

        }
    }
}

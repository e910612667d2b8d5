// Stand-in for YouDao's ad SDK logger: android.util.Log under one tag.
package com.youdao.sdk.other;

import android.util.Log;

public class Logger {
    private static final String TAG = "YouDaoSdk";

    public static void debug(String message) {
        Log.d(TAG, message);
    }

    public static void info(String message) {
        Log.i(TAG, message);
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }

    public static void warn(String message, Throwable t) {
        Log.w(TAG, message, t);
    }

    public static void error(String message, Throwable t) {
        Log.e(TAG, message, t);
    }
}

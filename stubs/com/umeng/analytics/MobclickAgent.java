// Stand-in for Umeng analytics: the calls are recorded in the log, nothing is sent.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

public class MobclickAgent {
    public enum EScenarioType {
        E_UM_NORMAL
    }

    private static final String TAG = "MobclickAgent";

    public static void setScenarioType(Context context, EScenarioType type) {
        Log.i(TAG, "scenario " + type);
    }

    public static void setSecret(Context context, String secret) {
        Log.i(TAG, "secret set");
    }

    /** A page session starts. */
    public static void onResume(Context context) {
        Log.i(TAG, "resume " + context.getClass().getName());
    }

    /** A page session ends. */
    public static void onPause(Context context) {
        Log.i(TAG, "pause " + context.getClass().getName());
    }
}

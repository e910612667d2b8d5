// Stand-in for the iFlytek speech SDK: the SDK set-up, which has nothing to set up here.
package com.iflytek.cloud;

import android.content.Context;

public class SpeechUtility {

    /** params as "key=value,key=value", e.g. "appid=..." */
    public static SpeechUtility createUtility(Context context, String params) {
        return new SpeechUtility();
    }
}

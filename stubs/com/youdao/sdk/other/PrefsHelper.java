// Stand-in for YouDao's ad SDK preferences file.
package com.youdao.sdk.other;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsHelper {

    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences("youdao_sdk", Context.MODE_PRIVATE);
    }
}

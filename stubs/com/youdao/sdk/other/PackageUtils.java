// Stand-in for YouDao's ad SDK package helpers.
package com.youdao.sdk.other;

import android.content.Context;

public class PackageUtils {

    public static boolean isAppInstalled(String packageName, Context context) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}

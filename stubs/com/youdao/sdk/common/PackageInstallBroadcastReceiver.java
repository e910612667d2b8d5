// Stand-in for YouDao's ad SDK install watcher: remembers which URL a pending install came from.
package com.youdao.sdk.common;

import android.content.Context;

import com.youdao.sdk.other.PrefsHelper;

public class PackageInstallBroadcastReceiver {

    public static void registerPendingInstall(Context context, String packageName, String url) {
        PrefsHelper.getPreferences(context).edit().putString("pending_install_" + packageName, url).apply();
    }
}

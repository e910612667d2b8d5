// Stand-in for YouDao's ad SDK device info: the ids and network type its reports carry.
package com.youdao.sdk.other;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.util.UUID;

public class DeviceInfo {
    private final Context context;

    private DeviceInfo(Context context) {
        this.context = context;
    }

    public static DeviceInfo getInstance(Context context) {
        return new DeviceInfo(context);
    }

    /** null without the phone-state permission. */
    public String getImei() {
        try {
            return ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
        } catch (SecurityException e) {
            return null;
        }
    }

    /** A random id made on first use and kept in the SDK's preferences. */
    public String getUdid() {
        SharedPreferences prefs = PrefsHelper.getPreferences(context);
        String udid = prefs.getString("udid", null);
        if (udid == null) {
            udid = UUID.randomUUID().toString();
            prefs.edit().putString("udid", udid).apply();
        }
        return udid;
    }

    public String getAndroidId() {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public String getApiVersion() {
        return String.valueOf(Build.VERSION.SDK_INT);
    }

    public NetworkType getNetworkType() {
        if (NetworkUtils.isWifi(context)) {
            return NetworkType.WIFI;
        }
        return NetworkUtils.isNetworkAvailable(context) ? NetworkType.MOBILE : NetworkType.NONE;
    }
}

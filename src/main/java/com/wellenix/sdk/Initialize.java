package com.wellenix.sdk;

import android.app.Application;
import android.provider.Settings;

import com.wellenix.sdk.utils.Utils;

/**
 * The SDK's start-up, from the host's Application: fixes the ids and values the ad requests carry.
 */
public class Initialize {
    private static Initialize initialize;
    /** The device's id, sent with each ad request. */
    public String androidId = "";

    public static Initialize getInitialize() {
        if (initialize == null) {
            synchronized (Initialize.class) {
                if (initialize == null) {
                    initialize = new Initialize();
                }
            }
        }
        return initialize;
    }

    public void IDInitialize(Application application) {
        Utils.getHostAppId(application);
        Utils.getDefaultUserAgentString(application);
        String id = Settings.Secure.getString(application.getContentResolver(), Settings.Secure.ANDROID_ID);
        androidId = id == null ? "" : id;
    }
}

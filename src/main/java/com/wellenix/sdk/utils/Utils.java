package com.wellenix.sdk.utils;

import android.content.Context;
import android.webkit.WebSettings;

/**
 * The ids and values the SDK sends with its requests and reports; Initialize fixes them at start-up.
 */
public class Utils {
    /** The app key of the latest ad request; the config request names the publisher by it. */
    public static String APP_KEY = "";
    private static String userAgent;
    private static String hostAppId;

    public static String getDefaultUserAgentString(Context context) {
        if (userAgent == null) {
            try {
                userAgent = WebSettings.getDefaultUserAgent(context);
            } catch (Exception e) {
                userAgent = System.getProperty("http.agent");
            }
        }
        return userAgent;
    }

    public static String getHostAppId(Context context) {
        if (hostAppId == null) {
            hostAppId = context.getApplicationContext().getPackageName();
        }
        return hostAppId;
    }
}

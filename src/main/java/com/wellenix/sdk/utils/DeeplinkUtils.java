/*
 * Checks whether any installed activity handles an ad's deeplink, opens it, then reports the evoke
 * trackers.
 */
package com.wellenix.sdk.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.wellenix.sdk.controller.Reported;

import java.util.List;

/**
 * Opens an ad's deeplink in the app that takes it, and reports that it was opened.
 */
public class DeeplinkUtils {
    private static DeeplinkUtils deeplinkUtils;

    public static DeeplinkUtils getDeeplinkUtils() {
        if (deeplinkUtils == null) {
            synchronized (DeeplinkUtils.class) {
                if (deeplinkUtils == null) {
                    deeplinkUtils = new DeeplinkUtils();
                }
            }
        }
        return deeplinkUtils;
    }

    public boolean CanOpenDeeplink(Context context, String deeplink) {
        // Call before OpenDeeplink, because startActivity throws when no activity resolves the
        // link.
        return new Intent(Intent.ACTION_VIEW, Uri.parse(deeplink)).resolveActivity(context.getPackageManager()) != null;
    }

    public void OpenDeeplink(Context context, String deeplink, List<String> evokeTracking) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(deeplink));
        // Needed for startActivity from a non-Activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        // Reported only after the activity was started without throwing.
        new Reported().XYReported(context, evokeTracking);
    }
}

/*
 * Sends download and open conversion reports at most once per package, version and event. After
 * sending, it stores a "true" flag under a key in shared preferences, and a later call with the
 * same key skips the send.
 */
package com.youdao.sdk.other;

import android.content.Context;
import android.content.SharedPreferences;

public class ConversionTracker {
    /**
     * Set by reportOnce and read by the URL builder to collect device info.
     */
    Context context;

    private SharedPreferences prefs;

    public void reportOnce(Context context, ConversionTrackUrlBuilder builder, String key) {
        if (context == null) {
            return;
        }
        this.context = context;
        prefs = PrefsHelper.getPreferences(this.context);
        // A stored "true" means this key was already reported.
        if ("true".equalsIgnoreCase(prefs.getString(key, ""))) {
            return;
        }
        String urlStr = builder.generateUrlString("conv.adtrack.example");
        TrackSender.send(urlStr, this.context);
        // commit writes the flag synchronously.
        prefs.edit().putString(key, "true").commit();
    }

    public void reportAppOpen(Context context, String appPkg, String version, String appName, String slotId, String variantId, String bid) {
        ConversionTrackUrlBuilder builder = new ConversionTrackUrlBuilder(this, "conv.adtrack.example");
        builder.setAppName(appName);
        builder.setPackageName(appPkg);
        builder.setAppVersion(version);
        builder.setSlotId(slotId);
        builder.setVariantId(variantId);
        builder.setIds("1");
        builder.setBid(bid);
        builder.setConvertType(1);
        // E.g. package com.example.app at version 1.2 gives the key "com.example.app-1.2 open
        // tracked".
        reportOnce(context, builder, appPkg + "-" + version + " open tracked");
    }

    public void reportAppDownload(Context context, String appPkg, String version, String appName, String slotId, String variantId, String bid) {
        ConversionTrackUrlBuilder builder = new ConversionTrackUrlBuilder(this, "conv.adtrack.example");
        builder.setAppName(appName);
        builder.setPackageName(appPkg);
        builder.setAppVersion(version);
        builder.setSlotId(slotId);
        builder.setVariantId(variantId);
        // Differs from reportAppOpen only in IDS "0" instead of "1" and in the key suffix.
        builder.setIds("0");
        builder.setBid(bid);
        builder.setConvertType(1);
        reportOnce(context, builder, appPkg + "-" + version + " download tracked");
    }
}

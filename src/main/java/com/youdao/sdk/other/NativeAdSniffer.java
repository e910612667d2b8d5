/*
 * Supports landing-page tracking for a native ad. startSniffer fetches a tracking script for the
 * ad in the background and caches it in shared preferences under sniffer_js. It also creates a
 * browser sniffer stamped with the open time, and reportHoverTime later asks that sniffer to
 * submit hover time. getSnifferJs returns whatever script was cached last, so until a download
 * finishes it returns the earlier script or an empty string.
 */
package com.youdao.sdk.other;

import android.content.Context;
import android.net.Uri;

import com.youdao.sdk.common.YouDaoBrowserSniffer;
import com.youdao.sdk.nativeads.NativeResponse;

import java.net.HttpURLConnection;
import java.net.URL;

public class NativeAdSniffer {
    YouDaoBrowserSniffer sniffer;

    public static String getSnifferJs(Context context) {
        return PrefsHelper.getPreferences(context).getString("sniffer_js", "");
    }

    public static void downloadTrackScript(final Context context, NativeResponse response) {
        // 下载sniffer更新的js, 获取response具体参数.
        HttpRequest httpRequest = new HttpRequest(new ResponseCallback() {
            @Override
            public void onResponse(String url, HttpResponse httpResponse) {
                // Only a 200 response with a readable body replaces the cache; any other outcome
                // keeps the earlier script.
                if (httpResponse != null && httpResponse.getStatusCode() == HttpURLConnection.HTTP_OK) {
                    String js = ResponseParser.readBody(httpResponse);
                    if (js == null) {
                        return;
                    }
                    saveSnifferJs(context, js);
                }
            }
        });
        try {
            String trackUrl = buildTrackUrl(response, context);
            // Runs on AsyncExecutor, so this method returns before the script is saved.
            AsyncExecutor.execute(httpRequest, new URL(trackUrl));
        } catch (Exception e) {
            Logger.error("Failed to download json", e);
        }
    }

    static void saveSnifferJs(Context context, String js) {
        PrefsHelper.getPreferences(context).edit().putString("sniffer_js", js).commit();
    }

    /**
     * Every value is URL-encoded. The base host comes from a system property with a built-in
     * fallback, and the URL ends with a trailing "&".
     */
    public static String buildTrackUrl(NativeResponse response, Context context) {
        String adId = Uri.encode(response.getCreativeId());
        String landPage = Uri.encode(response.getClickDestinationUrl());
        String bid = Uri.encode(response.getYouDaoBid());
        String adUnitId = Uri.encode(response.getAdUnitId());

        DeviceInfo deviceInfo = DeviceInfo.getInstance(context);

        String imei = Uri.encode(deviceInfo.getImei());
        String udid = Uri.encode(deviceInfo.getUdid());
        String androidId = Uri.encode(deviceInfo.getAndroidId());

        return System.getProperty("youdao.track.url", "https://conv.adtrack.example") + "/js/sdk/track.js"
                + "?adId=" + adId
                + "&landpage=" + landPage
                + "&bidId=" + bid
                + "&slotId=" + adUnitId
                + "&imei=" + imei
                + "&udid=" + udid
                + "&auid=" + androidId
                + "&";
    }

    public YouDaoBrowserSniffer getSniffer() {
        return sniffer;
    }

    /**
     * The script download starts first, but the sniffer is created right away without waiting for
     * it.
     */
    public void startSniffer(NativeResponse nativeResponse, Context context) {
        NativeAdSniffer.downloadTrackScript(context, nativeResponse);
        String landingUrl = nativeResponse.getClickDestinationUrl();
        String title = nativeResponse.getTitle();
        String adId = nativeResponse.getCreativeId();
        String adUnitId = nativeResponse.getAdUnitId();
        String bid = nativeResponse.getYouDaoBid();
        sniffer = new YouDaoBrowserSniffer(landingUrl, title, adId, adUnitId, bid, context);
        sniffer.setStartOpenTime(System.currentTimeMillis());
    }

    public void reportHoverTime() {
        // Does nothing if startSniffer has not run.
        if(sniffer != null){
            sniffer.submitHoverTime();
        }
    }
}

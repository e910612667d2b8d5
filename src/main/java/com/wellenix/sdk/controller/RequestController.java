/*
 * Builds one slot's request body on the calling thread, fetches the SDK's address config on a
 * worker thread, then on the main thread either fails with 4001 or sends the body to the config's
 * rurl. The single instance keeps no state of its own; the app key goes into the shared
 * Utils.APP_KEY, and the device id and location come from the Initialize and GPSlistener
 * singletons, so those should be filled before a request.
 */
package com.wellenix.sdk.controller;

import android.content.Context;
import android.location.Location;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.wellenix.sdk.Initialize;
import com.wellenix.sdk.Interface.ResultType;
import com.wellenix.sdk.down.GPSlistener;
import com.wellenix.sdk.entity.URLListContent;
import com.wellenix.sdk.utils.LogUtils;
import com.wellenix.sdk.utils.URLUtils;
import com.wellenix.sdk.utils.Utils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Asks the ad server (the config's rurl) for the ads of one slot; the answer comes back on the
 * main thread.
 */
public class RequestController {
    private static RequestController requestController;

    public static RequestController getRequestController() {
        if (requestController == null) {
            synchronized (RequestController.class) {
                if (requestController == null) {
                    requestController = new RequestController();
                }
            }
        }
        return requestController;
    }

    public void getRequestData(final Context context, String adunitid, String appid, String appkey, final ResultType resultType) {
        // Stored before the config fetch below, which names the publisher by this key.
        Utils.APP_KEY = appkey;
        final String userAgent = Utils.getDefaultUserAgentString(context);
        final String json = requestJson(context, adunitid, appid, appkey, userAgent);
        // Bound to the main looper, so the result callback runs on the main thread whichever
        // thread called this method.
        final Handler handler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                final URLListContent urlList = URLUtils.getURLList(context, System.currentTimeMillis(), userAgent);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // A missing config or an empty rurl ends the request with 4001, and
                        // nothing is sent.
                        if (urlList == null || TextUtils.isEmpty(urlList.rurl)) {
                            resultType.fail("4001:配置获取失败！");
                        } else {
                            LogUtils.sendRequestJson(context, urlList.rurl, json, userAgent, resultType);
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * Only slot, app, device and location fields are sent; lat and lon are left out while no fix
     * is known. A JSONException is printed, and whatever was put before it is returned.
     */
    private static String requestJson(Context context, String adunitid, String appid, String appkey, String userAgent) {
        JSONObject json = new JSONObject();
        try {
            json.put("slot_id", adunitid);
            json.put("app_id", appid);
            json.put("app_key", appkey);
            json.put("package", Utils.getHostAppId(context));
            json.put("android_id", Initialize.getInitialize().androidId);
            json.put("ua", userAgent);
            json.put("os_version", Build.VERSION.RELEASE);
            json.put("model", Build.MODEL);
            Location location = GPSlistener.getInstance().location;
            if (location != null) {
                json.put("lat", location.getLatitude());
                json.put("lon", location.getLongitude());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }
}

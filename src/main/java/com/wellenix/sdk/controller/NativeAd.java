/*
 * Fetches a native ad for the app to draw itself, then routes the app's exposure, touch and click
 * events to it. SplashRequest asks RequestController for data, and Analysis parses the response
 * and calls success or fail here. success takes the first item. It either hands the app a Native
 * model built from the server's own fields or passes the item to a YouDao or XunFei wrapper that
 * loads it. The app calls AdShow when the ad is on screen and OnClick when it is tapped. Both send
 * tracking through the Reported made for the request.
 */
package com.wellenix.sdk.controller;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.wellenix.sdk.Interface.AdProtogenesisListener;
import com.wellenix.sdk.Interface.InitCallBack;
import com.wellenix.sdk.Interface.ResultType;
import com.wellenix.sdk.down.FileDownLoadUtils;
import com.wellenix.sdk.entity.model.Complete;
import com.wellenix.sdk.entity.model.Native;
import com.wellenix.sdk.entity.model.NativeObject;
import com.wellenix.sdk.utils.Analysis;
import com.wellenix.sdk.utils.DeeplinkUtils;
import com.wellenix.sdk.view.AdLinkActivity;

import java.util.List;

public class NativeAd implements InitCallBack {
    private Context context;
    private AdProtogenesisListener listener;
    private static NativeAd instance;
    /**
     * A new one is made for each request, so exposure and click tracking each go out at most once
     * for that request.
     */
    private Reported reported;
    private YDNativeAd ydNativeAd;
    private XFNativeAd xfNativeAd;
    /**
     * First item of the latest response; every later call reads it, including the link handling.
     */
    private NativeObject nativeObject;

    public static NativeAd getInstance() {
        if (instance == null)
            synchronized (NativeAd.class) {
                if (instance == null) {
                    instance = new NativeAd();
                }
            }
        return instance;
    }

    public void SplashRequest(Context context, String adunitid, String appid, String appkey, final AdProtogenesisListener listener) {
        this.listener = listener;
        this.context = context;
        reported = new Reported();
        // A network ad of an earlier request must not take this one's exposure and click.
        ydNativeAd = null;
        xfNativeAd = null;
        RequestController.getRequestController().getRequestData(context, adunitid, appid, appkey, new ResultType() {
            @Override
            public void success(String result) {
                try {
                    Analysis.getAnalysis().SetAnalysJsonData(result, NativeAd.this);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void fail(String errormsg) {
                listener.onAdFailedToLoad(errormsg);
            }
        });
    }

    @Override
    public void success(List<NativeObject> data) {
        // An empty sdk_code means the server sent the ad content itself; its fields are copied
        // into a Native for the app to render, with banner_imgsrc becoming src and native_imgs
        // becoming infoIcon.
        if (TextUtils.isEmpty(data.get(0).sdk_code)) {
            nativeObject = data.get(0);
            Native nativeModel = new Native();
            nativeModel.click_action = nativeObject.click_action;
            nativeModel.src = nativeObject.banner_imgsrc;
            nativeModel.infoIcon = nativeObject.native_imgs;
            nativeModel.title = nativeObject.title;
            nativeModel.desc = nativeObject.desc;
            nativeModel.height = nativeObject.height;
            nativeModel.width = nativeObject.width;
            listener.onADReady(nativeModel);
        } else if (data.get(0).sdk_code.equals("YouDao_SDK")) {
            nativeObject = data.get(0);
            // The wrapper gets the app's listener, so the ready or failure callback comes from the
            // wrapper, not from here.
            ydNativeAd = new YDNativeAd(context, listener);
            ydNativeAd.loadAd(nativeObject);
        } else if (data.get(0).sdk_code.equals("XunFei_SDK")) {
            nativeObject = data.get(0);
            xfNativeAd = new XFNativeAd(context, listener);
            xfNativeAd.loadAD(nativeObject);
        } else {
            // Any other sdk_code counts as no usable ad.
            listener.onAdFailedToLoad("4006:返回数据为空！");
        }
    }

    @Override
    public void fail(String errormsg) {
        listener.onAdFailedToLoad(errormsg);
    }

    public void AdShow(RelativeLayout view) {
        // Exposure is reported for every kind of ad before any wrapper is told; this needs the
        // reporter that SplashRequest creates.
        reported.XYShow(context, nativeObject);
        if (ydNativeAd != null) {
            ydNativeAd.AdShow(view);
        }
        if (xfNativeAd != null) {
            xfNativeAd.AdShow(view);
        }
    }

    public void ACTIONDOWN(MotionEvent motionEvent) {
        // Touch down and touch up are forwarded only to the XunFei wrapper.
        if (xfNativeAd != null) {
            xfNativeAd.ACTIONDOWN(motionEvent);
        }
    }

    public void ActionUp(MotionEvent motionEvent) {
        if (xfNativeAd != null){
            xfNativeAd.ActionUp(motionEvent);
        }
    }

    public void OnClick(RelativeLayout view) {
        if (nativeObject != null) {
            // The server's own ads are opened here; network ads are passed to their wrapper below.
            if (TextUtils.isEmpty(nativeObject.sdk_code)) {
                clickSplashAD();
            }
        }
        if (ydNativeAd != null) {
            ydNativeAd.OnClick(view);
        }
        if (xfNativeAd != null) {
            xfNativeAd.OnClick(view);
        }
            // Click tracking goes out for every kind of ad, once per request.
            reported.XYClick(context, nativeObject);
    }

    private void clickSplashAD() {
        if (nativeObject != null) {
            // With no link, a tap on an own ad only reports the click.
            if (!TextUtils.isEmpty(nativeObject.link)) {
                doOpenUrl(context, nativeObject.link);
            }
        }
    }

    private void doOpenUrl(Context context, String openUrl) {
        // A deeplink wins when the device can open it, with the deeplink_evoke tracking passed
        // along, and nothing else is done.
        if (!TextUtils.isEmpty(nativeObject.deeplink)) {
            if (DeeplinkUtils.getDeeplinkUtils().CanOpenDeeplink(context, nativeObject.deeplink)) {
                DeeplinkUtils.getDeeplinkUtils().OpenDeeplink(context, nativeObject.deeplink, nativeObject.extend_tracking.deeplink_evoke);
                return;
            }
        }
        if (nativeObject.click_action == 2) {
            Toast.makeText(context, "开始下载", Toast.LENGTH_SHORT).show();
            Complete complete = new Complete();
            complete.downloadcomplete = nativeObject.extend_tracking.download_complete;
            complete.downloadstart = nativeObject.extend_tracking.download_start;
            complete.installcomplete = nativeObject.extend_tracking.installation_complete;
            complete.installstart = nativeObject.extend_tracking.installation_start;
            FileDownLoadUtils downLoadUtils = new FileDownLoadUtils(context);
            downLoadUtils.downloadFile(context, openUrl, complete);
            return;
        }

        if (openUrl.startsWith("http://") || openUrl.startsWith("https://")) {
            Intent intent = new Intent(context, AdLinkActivity.class);
            intent.putExtra("REDIRECT_URI", openUrl);
            // An Activity can receive a result under request code 1; any other context needs a new
            // task to start an activity.
            if (context instanceof Activity) {
                ((Activity) context).startActivityForResult(intent, 1);
            } else {
                context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        } else {
            // Any other scheme goes to whichever app handles that URI.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(openUrl));
            context.startActivity(intent);
            return;
        }

    }

}

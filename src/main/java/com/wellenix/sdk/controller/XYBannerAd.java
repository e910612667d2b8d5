/*
 * Singleton front end for banner ads: BannerShow fetches the slot's configuration, Analysis parses
 * it and calls back success or fail on this object, and the first parsed entry decides how the
 * banner is drawn. An entry with no sdk_code is rendered by the SDK's own AdView, "XunFei_SDK" is
 * delegated to XFBannerAd, and any other code is reported as a failure. Activity, container,
 * listener and Reported are held in fields shared by every call, so a new BannerShow replaces the
 * previous caller's values.
 */
package com.wellenix.sdk.controller;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.wellenix.sdk.Interface.AdHtmlListener;
import com.wellenix.sdk.Interface.InitCallBack;
import com.wellenix.sdk.Interface.ResultType;
import com.wellenix.sdk.entity.model.NativeObject;
import com.wellenix.sdk.utils.Analysis;
import com.wellenix.sdk.view.AdView;

import java.util.List;

/**
 * 弹窗广告
 */
public class XYBannerAd implements InitCallBack {
    private Activity context;
    private AdHtmlListener listener;
    private ViewGroup viewGroup;
    private Reported reported;
    private XFBannerAd xfBannerAd;
    private AdView adView;

    private static XYBannerAd instance;

    /**
     * Lazily creates the single shared instance, taking the lock only while it is still null.
     */
    public static XYBannerAd getInstance() {
        if (instance == null) {
            synchronized (XYBannerAd.class) {
                if (instance == null) {
                    instance = new XYBannerAd();
                }
            }
        }
        return instance;
    }

    public void BannerShow(final Activity activity, String app_slot_id,
                           String appId, String appKey,
                           final ViewGroup viewGroup,
                           final AdHtmlListener listener) {
        this.viewGroup = viewGroup;
        this.listener = listener;
        this.context = activity;
        reported = new Reported();
        // Request failures go straight to the listener, while parsed data comes back through
        // success or fail below.
        RequestController.getRequestController().getRequestData(activity,
                app_slot_id, appId, appKey, new ResultType() {
                    @Override
                    public void success(String json) {
                        Analysis.getAnalysis().SetAnalysJsonData(json,
                                XYBannerAd.this);
                    }

                    @Override
                    public void fail(String errorMsg) {
                        listener.onAdFailedToLoad(errorMsg);
                    }
                });
    }

    private NativeObject popAdObject;

    @Override
    public void success(List<NativeObject> response) {
        //判断是否为空或者为“”时
        if (TextUtils.isEmpty(response.get(0).sdk_code)) {
            // On this path onADReady fires before AdView is built, whereas the iFlytek path
            // signals ready only once the SDK has received the ad.
            popAdObject = response.get(0);
            listener.onADReady();
            adView = new AdView(context, popAdObject, viewGroup, listener);
        } else {
            if (response.get(0).sdk_code.equals("XunFei_SDK")) {
                popAdObject = response.get(0);
                xfBannerAd = new XFBannerAd(context, reported, popAdObject,
                        listener);
                xfBannerAd.createBannerAd(viewGroup, popAdObject.slot_id);
            } else {
                // An unknown sdk_code gets the same message text as an empty response.
                listener.onAdFailedToLoad("4006"
                        + ":返回数据为空！");
            }
        }
    }

    @Override
    public void fail(String error) {
        listener.onAdFailedToLoad(error);
    }

    /**
     * 设置广告关闭键
     *
     * @param isShow true显示 false不显示
     */
    public void setCloseButton(boolean isShow) {
        // Only the AdView path has a close button; for the iFlytek banner this call does nothing.
        if (adView != null) {
            adView.setCloseButton(isShow);
        }
    }

    /**
     * 销毁
     */
    public void onDestroy() {
        // The iFlytek banner is released, and the activity, container and AdView are let go.
        try {
            if (xfBannerAd != null) {
                xfBannerAd.onDestroy();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        context = null;
        viewGroup = null;
        adView = null;
    }
}

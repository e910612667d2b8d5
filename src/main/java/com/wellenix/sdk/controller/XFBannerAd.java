/*
 * Shows an iFlytek banner inside a caller's container and relays its life-cycle to an
 * AdHtmlListener. createBannerAd notes a start time, then creates and loads the banner and puts it
 * in the container. The shared listener shows the ad once it is received and sends load latency
 * and outcome through URLUtils.SdkRequest. Exposure and clicks are also reported through the
 * Reported instance given to the constructor, and onDestroy releases the banner.
 */
package com.wellenix.sdk.controller;

import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;

import com.iflytek.voiceads.AdError;
import com.iflytek.voiceads.IFLYAdListener;
import com.iflytek.voiceads.IFLYAdSize;
import com.iflytek.voiceads.IFLYBannerAd;
import com.wellenix.sdk.Interface.AdHtmlListener;
import com.wellenix.sdk.entity.model.NativeObject;
import com.wellenix.sdk.utils.URLUtils;

public class XFBannerAd {
    IFLYBannerAd bannerView;
    Context context;
    Reported reported;
    NativeObject popAdObject;
    AdHtmlListener listener;
    long starttime;

    /**
     * 科大讯飞
     */
    public XFBannerAd(Context context, Reported reported, NativeObject popAdObject,
                      AdHtmlListener listener) {
        this.context = context;
        this.reported = reported;
        this.popAdObject = popAdObject;
        this.listener = listener;
    }

    /**
     * 设置banner广告
     */
    public void createBannerAd(ViewGroup viewGroup, String slot_id) {
        // Taken before the load starts so the callbacks' latency covers the whole request; a
        // second call resets it and replaces bannerView.
        starttime = System.currentTimeMillis();
        bannerView = IFLYBannerAd.createBannerAd(context, slot_id);
        // 设置横幅广告尺寸
        bannerView.setAdSize(IFLYAdSize.BANNER);
        // 设置广告监听器并开始加载
        bannerView.loadAd(mAdListener);
        // 显示广告
        viewGroup.removeAllViews();
        viewGroup.addView(bannerView);
    }

    /**
     * 讯飞广告事件监听
     */
    IFLYAdListener mAdListener = new IFLYAdListener() {
        @Override
        public void onAdReceive() {
            // Relies on createBannerAd having set bannerView; the ready event and a latency report
            // with code "0" and empty error text follow.
            bannerView.showAd();
            listener.onADReady();
            URLUtils.SdkRequest(context, popAdObject, System.currentTimeMillis() - starttime, "", "0");
        }

        @Override
        public void onAdFailed(AdError error) {
            // 广告加载失败时回调
            Log.e("TAG", "onAdFailed: " + error.getErrorDescription());
            listener.onAdFailedToLoad(error.getErrorDescription());
            // Failure reports use the same latency measure, with the SDK's error description and
            // code "4006".
            URLUtils.SdkRequest(context, popAdObject,
                    System.currentTimeMillis() - starttime, error.getErrorDescription() + "",
                    "4006");
        }

        @Override
        public void onAdExposure() {
            listener.AdShow();
            reported.XYShow(context, popAdObject);
        }

        @Override
        public void onAdClose() {
            listener.onAdClose();
        }

        @Override
        public void onAdClick() {
            listener.OnClick();
            reported.XYClick(context, popAdObject);
        }

        @Override
        public void onConfirm() {
        }

        @Override
        public void onCancel() {
        }
    };

    public void onDestroy() {
        // An exception from the SDK's destroy is printed and not passed on to the caller.
        try {
            if (bannerView != null) {
                bannerView.destroy();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

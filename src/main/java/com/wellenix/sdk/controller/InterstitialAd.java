/*
 * Loads and shows one interstitial ad, which is either the SDK's own HTML dialog or an ad from the
 * YouDao or XunFei network, as the server response chooses. InsertShow asks RequestController for
 * data and hands the JSON to Analysis, which calls back success or fail here. success looks only
 * at the first parsed item and picks the path by its sdk_code. The app calls interstitialShow once
 * AdHtmlListener.onADReady fires. All state lives in the one shared instance, so a new request
 * replaces the listener, activity, item and Reported of the last one, and network callbacks read
 * whichever of these are current.
 */
package com.wellenix.sdk.controller;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.iflytek.voiceads.AdError;
import com.iflytek.voiceads.IFLYAdListener;
import com.iflytek.voiceads.IFLYAdSize;
import com.iflytek.voiceads.IFLYInterstitialAd;
import com.wellenix.sdk.Interface.AdHtmlListener;
import com.wellenix.sdk.Interface.InitCallBack;
import com.wellenix.sdk.Interface.ResultType;
import com.wellenix.sdk.entity.model.NativeObject;
import com.wellenix.sdk.utils.Analysis;
import com.wellenix.sdk.utils.URLUtils;
import com.wellenix.sdk.view.InsertDialog;
import com.youdao.sdk.nativeads.ClosePosition;
import com.youdao.sdk.nativeads.InterstitialAdListener;
import com.youdao.sdk.nativeads.NativeErrorCode;
import com.youdao.sdk.nativeads.RequestParameters;
import com.youdao.sdk.nativeads.YouDaoInterstitial;

import java.util.List;

public class InterstitialAd implements InitCallBack {
    private IFLYInterstitialAd interstitialAd;
    /**
     * Made lazily by getInstance with a check, a lock on the class and a second check, so threads
     * racing on the first call share one object.
     */
    private static InterstitialAd instance;
    private InsertDialog dialog;
    AdHtmlListener listener;
    Activity context;
    NativeObject popAdObject;
    /**
     * Made anew by each InsertShow, so exposure and click are each reported at most once per
     * request.
     */
    Reported reported;
    YouDaoInterstitial mYouDaoInterstitial;
    /**
     * Time a network load began; the callbacks subtract it from the current time to report how
     * long the load took.
     */
    long starttime;

    public static InterstitialAd getInstance() {
        if (instance == null)
            synchronized (InterstitialAd.class) {
                if (instance == null) {
                    instance = new InterstitialAd();
                }
            }
        return instance;
    }

    public void InsertShow(final Activity context, String adunit, String appid, String appkey, final AdHtmlListener listener) {
        this.listener = listener;
        this.context = context;
        reported = new Reported();
        RequestController.getRequestController().getRequestData(context, adunit, appid, appkey, new ResultType() {
            @Override
            public void success(String result) {
                Analysis.getAnalysis().SetAnalysJsonData(result, InterstitialAd.this);
            }

            @Override
            public void fail(String errormsg) {
                listener.onAdFailedToLoad(errormsg);
            }
        });
    }

    /**
     * Only the first item is used. An empty sdk_code means the server sent its own HTML creative,
     * which is ready at once, so onADReady fires even before the dialog is built.
     */
    @Override
    public void success(List<NativeObject> ads) {
        if (TextUtils.isEmpty(ads.get(0).sdk_code)) {
            popAdObject = ads.get(0);
            listener.onADReady();
            // The dialog takes the item's width, height and html page, and it reports to the app's
            // listener directly.
            dialog = new InsertDialog(context, popAdObject);
            dialog.setWidth(popAdObject.width).setHeight(popAdObject.height)
                        .setPage(popAdObject.html)
                    .setListener(listener);
        } else if (ads.get(0).sdk_code.equals("YouDao_SDK")) {
            popAdObject = ads.get(0);
            // For network ads the server's slot_id names the placement on that network, and
            // onADReady fires later from that network's load callback.
            youdaoAD(context, popAdObject.slot_id);
        } else if (ads.get(0).sdk_code.equals("XunFei_SDK")) {
            popAdObject = ads.get(0);
            createInterstitialAd(popAdObject.slot_id);
        } else {
            // Any other sdk_code is treated as no usable ad.
            listener.onAdFailedToLoad("4006:返回数据为空！");
        }
    }

    @Override
    public void fail(String errormsg) {
        listener.onAdFailedToLoad(errormsg);
    }

    public void createInterstitialAd(String slot_id) {
        starttime = System.currentTimeMillis();
        // createInterstitialAd is public and may run without InsertShow, so the reporter is
        // created here if none exists yet.
        if (reported == null) {
            reported = new Reported();
        }
        interstitialAd = IFLYInterstitialAd.createInterstitialAd(context, slot_id);
        interstitialAd.setAdSize(IFLYAdSize.INTERSTITIAL);
        // The result of this load arrives in mAdListener.
        interstitialAd.loadAd(mAdListener);
    }

    public void interstitialShow() {
        // Branches on the same sdk_code that success used, so it shows whatever that call
        // prepared; a null dialog, a null YouDao object or a YouDao ad that is not yet ready is
        // skipped.
        if (TextUtils.isEmpty(popAdObject.sdk_code)) {
            if (dialog != null) {
                dialog.show(true, false);
            }
        } else if (popAdObject.sdk_code.equals("YouDao_SDK")) {
            try {
                if (mYouDaoInterstitial != null && mYouDaoInterstitial.isReady()) {
                    mYouDaoInterstitial.show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (popAdObject.sdk_code.equals("XunFei_SDK")) {
            try {
                if (interstitialAd != null) {
                    interstitialAd.showAd();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void onDestroy() {
        // Releases only the YouDao interstitial; the XunFei ad and the HTML dialog are left as
        // they are.
        try {
            if (mYouDaoInterstitial != null) {
                mYouDaoInterstitial.destroy();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Created with the object, this listener reads context, popAdObject and starttime when each
     * callback fires, so it reports against the latest request.
     */
    IFLYAdListener mAdListener = new IFLYAdListener() {


        @Override
        public void onAdReceive() {
            listener.onADReady();
            // A success goes to the server with the load time in milliseconds, an empty message
            // and status "0"; a load started at 1000 and received at 1350 reports 350.
            URLUtils.SdkRequest(context, popAdObject, System.currentTimeMillis() - starttime, "", "0");
        }

        @Override
        public void onAdFailed(final AdError adError) {
            listener.onAdFailedToLoad(adError.getErrorDescription());
            // A failure goes with status "4006" and the network's error description as its
            // message.
            URLUtils.SdkRequest(context, popAdObject, System.currentTimeMillis() - starttime, "" + adError.getErrorDescription(), "4006");
        }

        @Override
        public void onAdClick() {
                listener.OnClick();
                // The click goes through the per-request Reported, so repeated clicks send click
                // tracking only once.
                reported.XYClick(context, popAdObject);
        }

        @Override
        public void onAdClose() {
            listener.onAdClose();
        }


        @Override
        public void onAdExposure() {
            listener.AdShow();
            // Exposure tracking likewise goes out only on the first exposure of the request.
            reported.XYShow(context, popAdObject);
        }

        @Override
        public void onConfirm() {

        }

        @Override
        public void onCancel() {

        }
    };

    public void youdaoAD(final Activity activity, String youdao_placementId) {
        starttime = System.currentTimeMillis();
        try {
            // These callbacks mirror mAdListener: load and failure report the load time, while
            // shown and clicked go through Reported.
            mYouDaoInterstitial = new YouDaoInterstitial(activity, youdao_placementId, new InterstitialAdListener() {
                @Override
                public void onInterstitialLoaded(YouDaoInterstitial youDaoInterstitial) {
                    listener.onADReady();
                    URLUtils.SdkRequest(activity, popAdObject, System.currentTimeMillis() - starttime, "", "0");
                }

                @Override
                public void onInterstitialFailed(YouDaoInterstitial youDaoInterstitial, NativeErrorCode nativeErrorCode) {
                    Log.e("TAG", "onInterstitialFailed: "+nativeErrorCode.toString() );
                    listener.onAdFailedToLoad(nativeErrorCode.toString());
                    // The server gets the numeric error code here, while the app gets the code's
                    // text.
                    URLUtils.SdkRequest(activity, popAdObject, System.currentTimeMillis() - starttime, nativeErrorCode.getCode()+"", "4006");
                }

                @Override
                public void onInterstitialShown(YouDaoInterstitial youDaoInterstitial) {
                    reported.XYShow(activity, popAdObject);
                    listener.AdShow();
                }

                @Override
                public void onInterstitialClicked(YouDaoInterstitial youDaoInterstitial) {
                        listener.OnClick();
                        reported.XYClick(activity, popAdObject);
                }

                @Override
                public void onInterstitialDismissed(YouDaoInterstitial youDaoInterstitial) {
                    // The ad object is released as soon as the user dismisses it, before the app
                    // hears of the close.
                    mYouDaoInterstitial.destroy();
                    listener.onAdClose();
                }

                @Override
                public void onInterstitialBackPressed(YouDaoInterstitial youDaoInterstitial) {

                }

                @Override
                public void onConfirmDialogClicked(YouDaoInterstitial youDaoInterstitial) {

                }
            });
            RequestParameters requestParameters = new RequestParameters.Builder()
                    .location(null).build();
            mYouDaoInterstitial.setShowStatusBar(true); //显示状态栏
            mYouDaoInterstitial.setSplash(false); //非开屏样式
            mYouDaoInterstitial.setShowCloseButton(true); //显示关闭按钮
            mYouDaoInterstitial.setclosePosition(ClosePosition.TOP_RIGHT);
            mYouDaoInterstitial.setWidth(640);
            mYouDaoInterstitial.setHeight(640);
            // Loading starts only after every display option is set; an exception from setup or
            // load is only logged, and the app gets no failure callback for it.
            mYouDaoInterstitial.load(requestParameters);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}

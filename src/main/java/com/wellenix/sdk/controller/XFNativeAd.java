/*
 * Loads a single iFlytek native ad, turns the first result into the SDK's Native model and hands
 * it to an AdProtogenesisListener, also sending load latency and outcome through
 * URLUtils.SdkRequest. loadAD creates the IFLYNativeAd and keeps the loaded data ref. ACTIONDOWN
 * and ActionUp pass touch coordinates to that IFLYNativeAd, while AdShow and OnClick forward
 * exposure and clicks on the caller's layout to the data ref. All four do nothing until loadAD has
 * run and, for the last two, until an ad has arrived.
 */
package com.wellenix.sdk.controller;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import com.iflytek.voiceads.AdError;
import com.iflytek.voiceads.IFLYNativeAd;
import com.iflytek.voiceads.IFLYNativeListener;
import com.iflytek.voiceads.NativeADDataRef;
import com.wellenix.sdk.Interface.AdProtogenesisListener;
import com.wellenix.sdk.entity.model.Native;
import com.wellenix.sdk.entity.model.NativeObject;
import com.wellenix.sdk.utils.URLUtils;

import java.util.List;

public class XFNativeAd {
	Context context;
	AdProtogenesisListener listener;
	NativeADDataRef nativeADDataRef;
	private IFLYNativeAd nativeAd;

	public XFNativeAd(Context context, AdProtogenesisListener listener) {
		this.context = context;
		this.listener = listener;
	}

	public void ACTIONDOWN(MotionEvent ev) {
		if (nativeAd != null) {
			// Coordinates are sent as strings, so a float 12.5 becomes "12.5"; a later touch
			// overwrites the earlier value.
			nativeAd.setParameter("ACTION_DOWN_X", "" + ev.getX());
			nativeAd.setParameter("ACTION_DOWN_Y", "" + ev.getY());
		}
	}

	public void ActionUp(MotionEvent ev) {
		if (nativeAd != null) {
			nativeAd.setParameter("ACTION_UP_X", "" + ev.getX());
			nativeAd.setParameter("ACTION_UP_Y", "" + ev.getY());
		}
	}

	public void AdShow(RelativeLayout relativeLayout) {
		if (nativeADDataRef != null) {
			nativeADDataRef.onExposured(relativeLayout);
		}
	}

	public void OnClick(RelativeLayout relativeLayout) {
		if (nativeADDataRef != null) {
			nativeADDataRef.onClicked(relativeLayout);
		}
	}

	// 加载广告
	public void loadAD(final NativeObject nativeObject) {
		final long starttime = System.currentTimeMillis();
		nativeAd = new IFLYNativeAd(context, nativeObject.slot_id,
				new IFLYNativeListener() {
					@Override
					public void onADLoaded(List<NativeADDataRef> adArray) {
						// Only the first ad of the list is used; an empty list is reported as a
						// load failure, with no latency report.
						if (adArray.size() > 0) {
							nativeADDataRef = adArray.get(0);
							Native object = new Native();
							object.src = nativeADDataRef.getImage();
							// The URL list wins over the single image: a list of three URLs adds
							// all three, while a null list with a non-empty image adds just that
							// image.
							if (nativeADDataRef.getImgUrls() != null) {
								object.infoIcon.addAll(nativeADDataRef
										.getImgUrls());
							} else if (!TextUtils.isEmpty(nativeADDataRef
									.getImage())) {
								object.infoIcon.add(nativeADDataRef.getImage());
							}
							// Any other ad type leaves click_action at the Native default.
							if (nativeADDataRef.getAdtype().equals(
									"AD_DOWNLOAD")) {
								// 此广告为下载类型
								object.click_action = 2;
							} else if (nativeADDataRef
									.getAdtype()
									.equals("AD_REDIRECT")) {
								// 此广告为跳转类型
								object.click_action = 1;
							}
							object.title = nativeADDataRef.getTitle();
							object.desc = nativeADDataRef.getSubTitle();
							listener.onADReady(object);
							URLUtils.SdkRequest(context, nativeObject,
									System.currentTimeMillis() - starttime, "",
									"0");
						} else {
							listener.onAdFailedToLoad("返回数据为空！");
						}
					}

					@Override
					public void onAdFailed(AdError adError) {
						Log.e("TAG", "onAdFailed: " + adError.getErrorCode());
						listener.onAdFailedToLoad(adError.getErrorDescription());
						URLUtils.SdkRequest(context, nativeObject,
								System.currentTimeMillis() - starttime,
								adError.getErrorDescription() + "",
								"4006");
					}

					@Override
					public void onConfirm() {
					}

					@Override
					public void onCancel() {
					}
				});
		// 设置是否显示移动网络条幅
		nativeAd.setParameter("download_alert", "true");
		nativeAd.setParameter("debug_mode", "true");
		// Requests one ad; the result arrives through the listener above.
		nativeAd.loadAd(1);
	}
}

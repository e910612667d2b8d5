/*
 * Singleton entry point for video ads: VideoRequest fetches the slot's configuration, Analysis
 * parses it and calls back success or fail here. A "YouDao_SDK" entry is loaded through YDVideoAd,
 * which play and onDestroy then drive. Load results go to the XYVideoListener and playback events
 * to the AdVideoListener.
 */
package com.wellenix.sdk.controller;

import android.content.Context;
import android.text.TextUtils;

import com.wellenix.sdk.Interface.AdVideoListener;
import com.wellenix.sdk.Interface.InitCallBack;
import com.wellenix.sdk.Interface.ResultType;
import com.wellenix.sdk.Interface.XYVideoListener;
import com.wellenix.sdk.entity.model.NativeObject;
import com.wellenix.sdk.utils.Analysis;

import java.util.List;

public class XYVideoAd implements InitCallBack {
	private Context context;
	private AdVideoListener listener;
	private static XYVideoAd xyVideoAd;
	private YDVideoAd ydVideoAd;
	private XYVideoListener xyVideoListener;
	public static XYVideoAd getXyVideoAd() {
		if (xyVideoAd == null) {
			synchronized (XYVideoAd.class) {
				if (xyVideoAd == null) {
					xyVideoAd = new XYVideoAd();
				}
			}
		}
		return xyVideoAd;
	}
	public void VideoRequest(Context context,String app_slot_id,String appId,String appKey,final XYVideoListener xyVideoListener,AdVideoListener adVideoListener){
		this.listener=adVideoListener;
		this.context=context;
		this.xyVideoListener=xyVideoListener;
		// A network failure reaches the XYVideoListener, but a parse failure below reaches the
		// AdVideoListener's onError.
		RequestController.getRequestController().getRequestData(context, app_slot_id, appId, appKey, new ResultType() {
			@Override
			public void success(String json) {
				try {
					// Exceptions from parsing are printed and swallowed, so neither listener hears
					// of them.
					Analysis.getAnalysis().SetAnalysJsonData(json, XYVideoAd.this);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			@Override
			public void fail(String errorMsg) {
				xyVideoListener.onAdFailedToLoad(errorMsg);
			}
		});
	}
	public void play(){
		// Does nothing until a YouDao entry has been loaded.
		if (ydVideoAd!=null) {
			ydVideoAd.play();
		}
	}
	public void onDestroy(){
		if (ydVideoAd!=null) {
			ydVideoAd.onDestroy();
		}
	}
	@Override
	public void success(List<NativeObject> list) {
		//判断是否为空或者为“”时
		if (TextUtils.isEmpty(list.get(0).sdk_code)) {
			listener.onError("4006:返回数据为空！");
		}else {
			if (list.get(0).sdk_code.equals("YouDao_SDK")) {
				// Releases any video from an earlier request before the new YDVideoAd replaces it.
				onDestroy();
				ydVideoAd=new YDVideoAd(context, xyVideoListener, listener);
				ydVideoAd.loadAd(list.get(0).slot_id,list);
			} else {
				listener.onError("4006:返回数据为空！");
			}
		}
		
	}
	@Override
	public void fail(String error) {
		listener.onError(error);
	}
}

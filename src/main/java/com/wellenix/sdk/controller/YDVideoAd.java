/*
 * Loads and plays a YouDao reward video for the first configured entry and relays its events.
 * loadAd registers one listener for the load result, which goes to the XYVideoListener with a
 * latency report. It registers this object for playback events, which go to the AdVideoListener
 * and trigger the entry's tracker reports through Reported. The event callbacks use the entry and
 * Reported set in loadAd, so loadAd must run before any of them fires; play and onDestroy act on
 * the YouDaoVideo it created.
 */
package com.wellenix.sdk.controller;

import android.content.Context;
import android.content.Intent;

import com.wellenix.sdk.Interface.AdVideoListener;
import com.wellenix.sdk.Interface.XYVideoListener;
import com.wellenix.sdk.entity.model.NativeObject;
import com.wellenix.sdk.utils.URLUtils;
import com.wellenix.sdk.view.MyBrowser;
import com.youdao.sdk.common.YouDaoAd;
import com.youdao.sdk.nativeads.NativeErrorCode;
import com.youdao.sdk.nativeads.NativeResponse;
import com.youdao.sdk.video.VideoAd;
import com.youdao.sdk.video.YouDaoVideo;
import com.youdao.sdk.video.YouDaoVideo.YouDaoVideoEventListener;
import com.youdao.sdk.video.YouDaoVideo.YouDaoVideoListener;

import java.util.List;

public class YDVideoAd implements YouDaoVideoEventListener{
	Context context;
	private AdVideoListener listener;
	private YouDaoVideo youDaoVideo;
	private NativeObject nativeObject;
	XYVideoListener xyVideoListener;
	private Reported reported;
	long starttime;
	public YDVideoAd(Context context,XYVideoListener xyVideoListener,AdVideoListener listener) {
		this.context=context;
		this.listener=listener;
		this.xyVideoListener=xyVideoListener;
	}
	/**
	 * 有道
	 */
	public void loadAd(String slot_id,final List<NativeObject> list) {
		starttime=System.currentTimeMillis();
		reported=new Reported();
		// Kept for the event callbacks, which report against this entry's trackers; the slot id
		// comes from the parameter, not from the entry.
		nativeObject=list.get(0);
		youDaoVideo = new YouDaoVideo(slot_id, "mouyl/test_reward#video", context, new YouDaoVideoListener() {
			@Override
			public void onSuccess(VideoAd videoAd) {
				xyVideoListener.onADReady();
				URLUtils.SdkRequest(context, list.get(0), System.currentTimeMillis()-starttime, "", "0");
			}

			@Override
			public void onFail(NativeErrorCode nativeErrorCode) {
				xyVideoListener.onAdFailedToLoad(nativeErrorCode.toString());
				URLUtils.SdkRequest(context, list.get(0), System.currentTimeMillis()-starttime, nativeErrorCode.toString(), "4006");
			}
		});

		youDaoVideo.setmYouDaoVideoEventListener(this);
		// 使用SDK内置浏览器打开广告落地页，全局有效
		YouDaoAd.getYouDaoOptions().setSdkBrowserOpenLandpageEnabled(true);

		// Starts the load; the outcome arrives in onSuccess or onFail above, and playback events
		// arrive in the methods below.
		youDaoVideo.loadAd(null);
	}

	@Override
	public void onReady(VideoAd videoAd) {
		videoAd.isReady();
		listener.onReady();
		// Each playback stage reports its own tracker list: loaded here, start_play_trackers on
		// start and end_play_trackers on end, while impression and click use XYShow and XYClick.
		reported.XYReported(context, nativeObject.video_loaded_trackers);
	}

	@Override
	public void onError(VideoAd videoAd, NativeErrorCode nativeErrorCode) {
		videoAd.isReady();
		listener.onError(nativeErrorCode.toString());
	}

	@Override
	public void onClick(VideoAd videoAd) {
		videoAd.isReady();
		final NativeResponse nativeResponse = videoAd.getNativeResponse();
		// Download and deep-link ads are left to the SDK; other ads open their click URL in
		// MyBrowser.
		if (nativeResponse.isDownloadApk() || nativeResponse.canOpenDeepLink()) {
			// 下载或者跳转到某个地方去
		} else {
			// 跳转落地页
			Intent intent = new Intent(
					context,	MyBrowser.class);
			// Needed because the context may not be an Activity, and Android requires a new task
			// to start an activity from outside one.
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.putExtra("url", nativeResponse.getClickDestinationUrl());
			context.startActivity(intent);
		}
		listener.onClick();
		reported.XYClick(context, nativeObject);
	}

	@Override
	public void onImpression(VideoAd videoAd) {
		videoAd.isReady();
		listener.onImpression();
		reported.XYShow(context, nativeObject);
	}

	@Override
	public void onPlayStart(VideoAd videoAd) {
		videoAd.isReady();
		listener.onPlayStart();
		reported.XYReported(context, nativeObject.start_play_trackers);
	}

	@Override
	public void onPlayStop(VideoAd videoAd) {
		videoAd.isReady();
		listener.onPlayStop();
	}

	@Override
	public void onPlayEnd(VideoAd videoAd, String data) {
		videoAd.isReady();
		listener.onPlayEnd(data);
		reported.XYReported(context, nativeObject.end_play_trackers);
	}

	@Override
	public void onClosed(VideoAd videoAd) {
		videoAd.isReady();
		listener.onClosed();
	}
	/**
	 * Plays the already loaded video; it does nothing before loadAd has been called.
	 */
	public void play(){
		if (youDaoVideo!=null) {
			youDaoVideo.play();
		}
	}
	public void onDestroy(){
		if (youDaoVideo!=null) {
			youDaoVideo.destroy();
		}
	}
}

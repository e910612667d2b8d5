/*
 * Turns touches on the ad image into ad clicks. The down position and event go to nativeAd, and on
 * release only a short movement counts as a click. A click opens the main screen and then reports
 * the click and the up event to nativeAd.
 */
package com.example.a14409.wellenix.ui.activity;

import android.view.MotionEvent;
import android.view.View;

final class StartAdTouchListener implements View.OnTouchListener {
    StartAdTouchListener(StartAdListener listener) {
        adListener = listener;
    }

    final StartAdListener adListener;

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                //点击或滑动的时候记录
                adListener.activity.nativeAd.ACTIONDOWN(event);
                adListener.activity.downX = event.getRawX();
                adListener.activity.downY = event.getRawY();
                break;

            case MotionEvent.ACTION_UP:

                // 移动距离很小时视为点击
                if (Math.abs(event.getRawX() - adListener.activity.downX) < 20f &&
                        Math.abs(event.getRawY() - adListener.activity.downY) < 20f) {

                    // toMain runs before the click is reported. finish does not end this method,
                    // so OnClick and ActionUp still run afterwards.
                    adListener.activity.toMain();
                    adListener.activity.nativeAd.OnClick(adListener.activity.adContainer);
                    //点击离开的时候记录
                    adListener.activity.nativeAd.ActionUp(event);
                }
                break;
        }
        return true; //必须返回true，否则获取不到后续的事件
    }
}

/*
 * Builds and shows a native ad popup when the ad SDK reports an ad ready. onADReady inflates the
 * popup layout, sizes a PopupWindow to the ad's width and height, stores it in the activity's
 * popupWindow field, loads the ad image with Glide and reports the ad as shown. It then attaches a
 * touch listener that turns short taps on the image into ad clicks, and a close button that
 * dismisses the popup. Both reach the activity through this listener. A failed load does nothing.
 */
package com.example.a14409.wellenix.ui.activity;

import android.annotation.SuppressLint;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.example.xuanyin.R;
import com.wellenix.sdk.Interface.AdProtogenesisListener;
import com.wellenix.sdk.entity.model.Native;

final class MainAdListener implements AdProtogenesisListener {
    final MainActivity activity;

    MainAdListener(final MainActivity activity) {
        this.activity=activity;
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public final void onADReady(final Native nativeAd) {
        final View view = LayoutInflater.from(activity).inflate(R.layout.pop_view, null, false);
        final RelativeLayout relativeLayout = view.findViewById(R.id.pop_re);
        final ImageView imageView = view.findViewById(R.id.pop_img);
        final ImageView imageView2 = view.findViewById(R.id.pop_btn);
        // The window is stored on the activity so the touch and close listeners can dismiss it
        // later.
        activity.popupWindow = new PopupWindow(view, nativeAd.width, nativeAd.height);
        Log.i("TAGAAA", nativeAd.width + "");
        Log.i("TAGAAA", nativeAd.height + "");
        activity.popupWindow.setTouchable(true);
        // Touchable but not focusable, so the popup takes taps without taking key focus from the
        // activity.
        activity.popupWindow.setFocusable(false);
        activity.popupWindow.setBackgroundDrawable(new ColorDrawable(activity.getResources().getColor(R.color.pop)));
        activity.popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
        activity.popupWindow.showAsDropDown(view, 100, 100);
        Glide.with(activity).load(nativeAd.src).into(imageView);
        activity.nativeAd.AdShow(relativeLayout);
        imageView.setOnTouchListener(new MainAdTouchListener(this, relativeLayout));
        imageView2.setOnClickListener(new MainAdCloseClickListener(this));
    }

    @Override
    public final void onAdFailedToLoad(final String message) {
    }
}

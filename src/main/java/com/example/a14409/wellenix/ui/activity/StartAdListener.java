/*
 * Handles native ad callbacks for StartActivity. A failed load does nothing, so the screen still
 * leaves through the countdown or the skip button. When the ad is ready, the ad flag is shown and
 * the image from aNative.src is loaded into adImage. The show is then reported on adContainer, and
 * touch handling is installed.
 */
package com.example.a14409.wellenix.ui.activity;

import android.annotation.SuppressLint;
import android.view.View;

import com.bumptech.glide.Glide;
import com.example.xuanyin.R;
import com.wellenix.sdk.Interface.AdProtogenesisListener;
import com.wellenix.sdk.entity.model.Native;

final class StartAdListener implements AdProtogenesisListener {
    StartAdListener(StartActivity activity) {
        this.activity = activity;
    }

    final StartActivity activity;

    @Override
    public final void onAdFailedToLoad(String message) {
    }

    @SuppressLint({"ClickableViewAccessibility"})
    @Override
    public final void onADReady(Native aNative) {
        View v = activity.findViewById(R.id.tv_ad_flag);
        v.setVisibility(View.VISIBLE);

        Glide.with(activity)
                .load(aNative.src)
                .into(activity.adImage);

        activity.nativeAd.AdShow(activity.adContainer);

        // The touch listener gets this listener and reaches the activity's fields through its
        // activity field.
        activity.adImage.setOnTouchListener(new StartAdTouchListener(this));
    }
}

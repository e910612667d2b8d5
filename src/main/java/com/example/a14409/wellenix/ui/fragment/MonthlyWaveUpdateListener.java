/*
 * Per-frame listener for the monthly wave animator. On each frame it pushes the animated integer
 * and the formatted total into waterWaveProgress1, and it skips the frame once that view is null.
 */
package com.example.a14409.wellenix.ui.fragment;

import android.animation.ValueAnimator;

import com.example.a14409.wellenix.utils.DateUtils;

final class MonthlyWaveUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final MonthlyDataHandler handler;

    MonthlyWaveUpdateListener(MonthlyDataHandler monthlyDataHandler) {
        this.handler = monthlyDataHandler;
    }

    @Override

    public void onAnimationUpdate(ValueAnimator animation) {
        if (handler.fragment.waterWaveProgress1 != null) {
            // The label is the full formatted total on every frame, and only the wave level
            // changes.
            handler. fragment.waterWaveProgress1.setProgress((Integer) animation.getAnimatedValue(), DateUtils.formatMoney(handler.fragment.total));
        }
    }
}

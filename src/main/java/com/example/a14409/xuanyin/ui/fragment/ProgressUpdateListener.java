package com.example.a14409.xuanyin.ui.fragment;

import android.animation.ValueAnimator;

import com.example.a14409.wellenix.utils.DateUtils;

import java.text.DecimalFormat;

/**
 * Per-frame update for the statistics arc, running while the progress animation plays.
 */
final class ProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final StatisticsProgressHandler handler;
    ProgressUpdateListener(StatisticsProgressHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation)
    {
        // Frames are skipped when the bar is gone, the income is not positive or there are no
        // steps to divide it by; the end listener then shows the total.
        if ((handler.fragment.arcProgressBar != null) && (handler.fragment.totalIncome > 0) && (handler.fragment.progressPercent > 0)) {
            // Shown amount = animated step times the whole-number part of totalIncome /
            // progressPercent. For example, income 500 and progressPercent 50 give 10 per step.
            String progressDesc = DateUtils.formatMoney((Integer) animation.getAnimatedValue() * Integer.parseInt(new DecimalFormat("0").format(handler.fragment.totalIncome / handler.fragment.progressPercent).split("\\.")[0]));
            handler.fragment.arcProgressBar.setProgress((Integer) animation.getAnimatedValue());
            handler.fragment.arcProgressBar.setProgressDesc(progressDesc);
        }
    }
}

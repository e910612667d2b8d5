package com.example.a14409.xuanyin.ui.fragment;

import android.animation.ValueAnimator;
import android.os.Handler;
import android.os.Message;

import com.example.a14409.wellenix.presenter.Constents;

/**
 * Runs on the handler's looper. Each message reloads statistics for the month in Constents.shownMonth and
 * period start day in Constents.periodStartDay, then animates the arc progress from zero.
 */
final class StatisticsProgressHandler extends Handler {
    final StatisticsFragment fragment;
    StatisticsProgressHandler(StatisticsFragment statisticsFragment) {
        this.fragment = statisticsFragment;
    }
    @Override
    public final void handleMessage(Message paramMessage)
    {
        super.handleMessage(paramMessage);
        fragment.loadData(Constents.shownMonth,Constents.periodStartDay,false);
        // Percentage of 66 hours. For example, 33 total hours gives (33 / 66.0 * 100.0) = 50.
        fragment.nativeAdId = (int) ((fragment.hours1 + fragment.hours2 + fragment.hours3) / 66.0 * 100.0);
        // The end value is capped at 100, but the duration below uses the uncapped value.
        final ValueAnimator localValueAnimator = ValueAnimator.ofInt(new int[] { 0, fragment.nativeAdId < 100 ? fragment.nativeAdId : 100 });
        localValueAnimator.setDuration(fragment.nativeAdId * 50);
        localValueAnimator.addUpdateListener(new ProgressUpdateListener(this));
        localValueAnimator.addListener(new ProgressEndListener(this)
        );
        localValueAnimator.start();
    }
}

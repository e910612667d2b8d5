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
    public final void handleMessage(Message msg)
    {
        super.handleMessage(msg);
        fragment.loadData(Constents.shownMonth,Constents.periodStartDay,false);
        // Percentage of 66 hours. For example, 33 total hours gives (33 / 66.0 * 100.0) = 50.
        fragment.progressPercent = (int) ((fragment.weekdayHours + fragment.restDayHours + fragment.holidayHours) / 66.0 * 100.0);
        // The end value is capped at 100, but the duration below uses the uncapped value.
        final ValueAnimator animator = ValueAnimator.ofInt(0, fragment.progressPercent < 100 ? fragment.progressPercent : 100);
        animator.setDuration(fragment.progressPercent * 50);
        animator.addUpdateListener(new ProgressUpdateListener(this));
        animator.addListener(new ProgressEndListener(this)
        );
        animator.start();
    }
}

/*
 * End listener for the statistics arc animation. When the animator finishes, it replaces the
 * per-step estimate with the exact formatted total income.
 */
package com.example.a14409.xuanyin.ui.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.example.a14409.wellenix.utils.DateUtils;

final class ProgressEndListener extends AnimatorListenerAdapter {
    final StatisticsProgressHandler handler;
    ProgressEndListener(StatisticsProgressHandler handler) {
        this.handler = handler;
    }
    @Override
    public final void onAnimationEnd(Animator animation)
    {
        super.onAnimationEnd(animation);
        // Skips the same cases as the per-frame update, except a run with no steps.
        if ((handler.fragment.arcProgressBar != null) && (handler.fragment.totalIncome > 0)) {
            // Example: income 505 over 50 steps reaches 50 * 10 = 500 on the last frame, and this
            // call then sets the label to 505.
            handler.fragment.arcProgressBar.setProgressDesc(DateUtils.formatMoney(handler.fragment.totalIncome));
        }
    }
}

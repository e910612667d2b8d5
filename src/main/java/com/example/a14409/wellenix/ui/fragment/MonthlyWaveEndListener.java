/*
 * End listener for the monthly wave animator that MonthlyDataHandler creates. On end it only runs
 * the adapter's default handling.
 */
package com.example.a14409.wellenix.ui.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

final class MonthlyWaveEndListener extends AnimatorListenerAdapter {
    final MonthlyDataHandler handler;

    MonthlyWaveEndListener(MonthlyDataHandler monthlyDataHandler) {
        this.handler = monthlyDataHandler;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
    }
}

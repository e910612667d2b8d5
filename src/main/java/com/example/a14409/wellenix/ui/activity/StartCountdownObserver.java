/*
 * Receives each remaining-seconds value from the countdown chain and either updates the skip
 * button text or opens the main screen.
 */
package com.example.a14409.wellenix.ui.activity;

import com.example.a14409.wellenix.presenter.BaseObserver;
import com.example.xuanyin.R;

final class StartCountdownObserver extends BaseObserver {
    StartCountdownObserver(StartActivity activity) {
        this.activity = activity;
    }

    final StartActivity activity;

    @Override
    public final void onNext(Object next) {
        // Values come from StartCountdownMapper, so they are Integers from 5 down to 0.
        Integer value = (Integer) next;

        activity.countdown = value;
        if (value == 0) {
            activity.toMain();
        } else {
            // For values 5 through 1, the value is formatted into R.string.format_skip.
            activity.skipButton.setText(activity.getString(R.string.format_skip, next));
        }
    }
}

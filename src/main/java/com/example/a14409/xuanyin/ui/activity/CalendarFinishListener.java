/*
 * Keeps the CalendarActivity given at construction and finishes it whenever a view using this
 * listener is clicked.
 */
package com.example.a14409.xuanyin.ui.activity;

import android.view.View;

/**
 * Click handler that only finishes CalendarActivity.
 */
final class CalendarFinishListener implements View.OnClickListener {
    CalendarFinishListener(CalendarActivity activity) {
        this.activity = activity;
    }

    final CalendarActivity activity;

    @Override
    public final void onClick(View v) {
        // The clicked view is ignored, so one instance works for any number of views.
        activity.finish();
    }
}

package com.example.a14409.wellenix.ui.activity;

import android.view.View;

/**
 * Click handler that only finishes StatisticsActivity.
 */
final class StatisticsFinishListener implements View.OnClickListener {
    StatisticsFinishListener(StatisticsActivity activity) {
        this.activity = activity;
    }

    final StatisticsActivity activity;

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}

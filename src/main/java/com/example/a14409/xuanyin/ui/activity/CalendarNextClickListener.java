package com.example.a14409.xuanyin.ui.activity;

import android.view.View;

import com.example.a14409.wellenix.utils.DateUtils;

/**
 * Rewrites the calendar's data text through DateUtils.shiftMonth with direction code 1. Only that
 * text changes; no Constents field is set and nothing is reloaded.
 */
final class CalendarNextClickListener implements View.OnClickListener {
    CalendarNextClickListener(CalendarActivity activity) {
        this.activity = activity;
    }

    final CalendarActivity activity;

    @Override
    public final void onClick(View v) {
        activity.data.setText(DateUtils.shiftMonth(activity.data.getText().toString(),1));
    }
}

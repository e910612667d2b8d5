package com.example.a14409.xuanyin.ui.activity;

import android.view.View;

import com.example.a14409.wellenix.utils.DateUtils;

/**
 * Rewrites the calendar's data text through DateUtils.shiftMonth with direction code 0. Unlike the
 * statistics arrows, it updates no Constents field and reloads nothing.
 */
final class CalendarPrevClickListener implements View.OnClickListener {
    CalendarPrevClickListener(CalendarActivity activity) {
        this.activity = activity;
    }

    final CalendarActivity activity;

    @Override
    public final void onClick(View v) {
        activity.data.setText(DateUtils.shiftMonth(activity.data.getText().toString(),0));
    }
}

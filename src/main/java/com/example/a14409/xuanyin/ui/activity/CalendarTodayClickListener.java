package com.example.a14409.xuanyin.ui.activity;

import android.view.View;

/**
 * Click handler that scrolls the calendar back to the current date.
 */
final class CalendarTodayClickListener implements View.OnClickListener {
    CalendarTodayClickListener(CalendarActivity activity) {
        this.activity = activity;
    }

    final CalendarActivity activity;

    @Override
    public final void onClick(View v) {
        activity.calendar.scrollToCurrent();
    }
}

/*
 * Opens year selection at currentYear. When mCalendarLayout exists and is collapsed, that is all
 * it does. Otherwise, and also when mCalendarLayout is null, it hides lunarView and yearView and
 * shows the year alone in monthDayView.
 */
package com.example.a14409.xuanyin.ui.activity;

import android.view.View;

final class CalendarYearClickListener implements View.OnClickListener {
    CalendarYearClickListener(CalendarActivity activity) {
        this.activity = activity;
    }

    final CalendarActivity activity;

    @Override
    public final void onClick(View v) {
        if (activity.mCalendarLayout != null && !activity.mCalendarLayout.isExpand()) {
            activity.calendar.showYearSelectLayout(activity.currentYear);
            return;
        }

        activity.calendar.showYearSelectLayout(activity.currentYear);
        activity.lunarView.setVisibility(View.GONE);
        activity.yearView.setVisibility(View.GONE);
        activity.monthDayView.setText(String.valueOf(activity.currentYear));
    }
}

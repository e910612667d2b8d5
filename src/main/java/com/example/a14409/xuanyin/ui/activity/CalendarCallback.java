package com.example.a14409.xuanyin.ui.activity;

import com.example.a14409.xuanyin.presenter.callback.TriggerCallback;

/**
 * Callback for the calendar screen: a save in the popup refreshes the marks and totals for the
 * selected date.
 */
final class CalendarCallback implements TriggerCallback {
    final CalendarActivity activity;

    CalendarCallback( CalendarActivity activity) {
        this.activity=activity;
    }

    @Override
    public final void onTrigger() {
        activity.updateOvertime(activity.calendar.getSelectedCalendar());
    }
}

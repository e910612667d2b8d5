package com.example.a14409.xuanyin.ui.activity;

import com.example.a14409.xuanyin.presenter.callback.TriggerCallback;

/**
 * Callback for the calendar screen. Its trigger is a no-op, so firing it has no effect.
 */
final class CalendarCallback implements TriggerCallback {
    final CalendarActivity activity;

    CalendarCallback( CalendarActivity activity) {
        this.activity=activity;
    }

    /**
     * Intentionally empty; the activity reference is held but not used here.
     */
    @Override
    public final void onTrigger() {
    }
}

/*
 * Maps an elapsed tick count to seconds remaining. With totalSeconds 5, tick 0 gives 5 and tick 5
 * gives 0. Any later tick would go negative.
 */
package com.example.a14409.wellenix.ui.activity;

import rx.functions.Func1;

final class StartCountdownMapper implements Func1 {
    StartCountdownMapper(StartActivity activity, int totalSeconds) {
        this.activity = activity;
        this.totalSeconds = totalSeconds;
    }

    final StartActivity activity;
    final int totalSeconds;

    @Override
    public final Object call(Object tick) {
        Long elapsed = (Long) tick;
        return totalSeconds - elapsed.intValue();
    }
}

/*
 * One timer tick adds a second to the Xunfei elapsed time and shows it as mm:ss. It then reposts
 * itself a second later, so it repeats until removed from the handler.
 */
package com.example.a14409.wellenix;

final class TimerRunnable
    implements Runnable
{

    final Xunfei activity;

    TimerRunnable(Xunfei xunfei)
    {
        activity = xunfei;
    }

    public final void run()
    {
        activity.elapsedMillis += 1000L;
        activity.timeText = Xunfei.formatTime(activity.elapsedMillis);
        activity.timeView.setText(activity.timeText);
        activity.handler.postDelayed(activity.timerTask, 1000L);
    }
}

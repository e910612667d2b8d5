/*
 * Drives CalendarActivity the way the overtime page opens it: an intent carrying a salary period
 * text. Helpers open the page, read text views and tap at a point. The tests tap today's cell,
 * fill in the popup and save. They also recompute the period label for chosen months, and use the
 * header to pick a year, return to today and close the page.
 */
package com.example.a14409.xuanyin.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.example.a14409.wellenix.presenter.Constents;
import com.example.a14409.wellenix.ui.view.WheelView;
import com.example.a14409.wellenix.utils.DateUtils;
import com.example.a14409.wellenix.utils.SpUtils;
import com.example.xuanyin.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;
import java.util.GregorianCalendar;

@RunWith(RobolectricTestRunner.class)
public class CalendarActivityTest {
    final Context context = RuntimeEnvironment.getApplication();
    final Calendar now = Calendar.getInstance();
    final int month = now.get(Calendar.MONTH) + 1;
    final int today = now.get(Calendar.DATE);

    /** Started as the overtime page starts it, with the pay period that begins today. */
    CalendarActivity open() {
        // The period starts on today's date, so today is the first day of the period shown.
        Intent intent = new Intent(context, CalendarActivity.class)
                .putExtra("time", DateUtils.getSalaryPeriod(String.valueOf(today)));
        CalendarActivity activity = Robolectric.buildActivity(CalendarActivity.class, intent).setup().get();
        // Runs the work the activity posts while it starts, so the labels and totals are filled in
        // before the test reads them.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static String text(CalendarActivity activity, int id) {
        return activity.<TextView>findViewById(id).getText().toString();
    }

    /**
     * A down and an up at the same point and time count as a tap. Idling afterwards lets the popup
     * the tap opens appear.
     */
    static void tap(View view, float x, float y) {
        long time = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aTappedDaysPopupSaveMarksTheDayAndRefreshesThePeriodTotals() {
        // With 5280 a month the hourly rate is 5280 / 176 = 30.
        SpUtils.putString(context, "salary", "5280");
        CalendarActivity activity = open();
        assertTrue(text(activity, R.id.attendence).startsWith(month + "月" + today + "日-"));
        // No records yet, so the period starts with 0.00 hours.
        assertEquals("0.00", text(activity, R.id.overtimes_hour));

        View days = activity.calendar.getChildAt(0);
        // Calendar.SUNDAY is 1, so first is the column of day 1 in a grid that starts on Sunday.
        int first = new GregorianCalendar(now.get(Calendar.YEAR), now.get(Calendar.MONTH), 1).get(Calendar.DAY_OF_WEEK) - 1;
        int cell = first + today - 1;
        // This is the number of weeks the month covers, rounded up. For example, first 3 and 31
        // days give (3 + 31 + 6) / 7 = 5 rows.
        int rows = (first + now.getActualMaximum(Calendar.DAY_OF_MONTH) + 6) / 7;
        // Taps the centre of today's cell: column cell % 7 and row cell / 7, each scaled by the
        // grid's size.
        tap(days, (cell % 7 + 0.5f) * days.getWidth() / 7, (cell / 7 + 0.5f) * days.getHeight() / rows);
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((WheelView) popup.findViewById(R.id.wheel_view_wv)).scrollTo(0, 2 * Constents.ITEM_HEIGHT);
        popup.findViewById(R.id.btn_save).performClick();

        assertEquals("加", activity.calendar.getSelectedCalendar().getScheme());
        assertEquals("2.00", text(activity, R.id.overtimes_hour));
        // 2 h at 30 an hour is 60.00.
        assertEquals("60.00", text(activity, R.id.overtimes_money));
    }

    @Test
    public void aPeriodStartingOnThe1stEndsOnTheShownMonthsLastDay() {
        Intent intent = new Intent(context, CalendarActivity.class).putExtra("time", DateUtils.getSalaryPeriod("1"));
        CalendarActivity activity = Robolectric.buildActivity(CalendarActivity.class, intent).setup().get();
        // With the period starting on the 1st, showing a month's first day runs the label to that
        // month's last day: 31 for December 2026, and 28 for February 2027, which is not a leap
        // year.
        for (int[] shown : new int[][] {{2026, 12, 31}, {2027, 2, 28}}) {
            com.haibin.calendarview.Calendar day = new com.haibin.calendarview.Calendar();
            day.setYear(shown[0]);
            day.setMonth(shown[1]);
            day.setDay(1);
            activity.updateOvertime(day);
            assertEquals(shown[1] + "月1日-" + shown[1] + "月" + shown[2] + "日", text(activity, R.id.attendence));
        }
    }

    @Test
    public void theHeaderPicksAYearComesBackToTodayAndBackCloses() {
        CalendarActivity activity = open();
        // Clicking the month-day header switches it to the year and hides the separate year label.
        activity.findViewById(R.id.tv_month_day).performClick();
        assertEquals(String.valueOf(now.get(Calendar.YEAR)), text(activity, R.id.tv_month_day));
        assertEquals(View.GONE, activity.findViewById(R.id.tv_year).getVisibility());
        ((ListView) activity.calendar.getChildAt(2)).performItemClick(null, now.get(Calendar.YEAR) + 1 - 1971, 0);
        assertEquals(String.valueOf(now.get(Calendar.YEAR) + 1), text(activity, R.id.tv_month_day));

        // fl_current brings the header back to today's month and day and shows the year label
        // again.
        activity.findViewById(R.id.fl_current).performClick();
        assertEquals(month + "月" + today + "日", text(activity, R.id.tv_month_day));
        assertEquals(String.valueOf(now.get(Calendar.YEAR)), text(activity, R.id.tv_year));
        // Jumping to today must not open the record popup that tapping a day opens.
        assertNull("choosing today opens no popup", shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());

        activity.findViewById(R.id.finish).performClick();
        assertTrue(activity.isFinishing());
    }
}

/*
 * Runs the salary calendar presenter against real text views and a calendar view built with the
 * MeiZu month and week views, then reads back the range, pay and hours it writes. The update
 * helper selects day 20 of the given month and passes the pay-cycle start day. The test first
 * stores a monthly salary, an hourly overtime rate and two overtime records that straddle a year
 * end.
 */
package com.example.a14409.wellenix.presenter;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.widget.TextView;

import com.example.a14409.wellenix.ui.view.meizu.MeiZuMonthView;
import com.example.a14409.wellenix.ui.view.meizu.MeizuWeekView;
import com.example.a14409.wellenix.utils.Records;
import com.example.a14409.wellenix.utils.SpUtils;
import com.haibin.calendarview.Calendar;
import com.example.xuanyin.R;
import com.haibin.calendarview.CalendarView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SalaryCalendarPresenterTest {
    final Context context = RuntimeEnvironment.getApplication();
    final TextView pay = new TextView(context);
    final TextView hours = new TextView(context);
    final TextView range = new TextView(context);
    /**
     * The attribute set names the month and week view classes, so the calendar view can be built
     * in code without a layout.
     */
    final CalendarView calendar = new CalendarView(context, Robolectric.buildAttributeSet()
            .addAttribute(R.attr.month_view, MeiZuMonthView.class.getName())
            .addAttribute(R.attr.week_view, MeizuWeekView.class.getName()).build());

    String update(int year, int month, String startDay) {
        Calendar selected = new Calendar();
        selected.setYear(year);
        selected.setMonth(month);
        // With start day 15, day 20 of December falls in the period from 15 December to 14
        // January, which crosses into the next year.
        selected.setDay(20);
        SalaryCalendarPresenter.getInstance().updateCalendar(context, selected, calendar, pay, hours, range, startDay);
        return range.getText().toString();
    }

    @Test
    public void theRangeEndsWhereThePeriodCountedEndsAndTheSetRateWinsOverTheSalary() {
        SpUtils.putString(context, "salary", "8800");
        SpUtils.putString(context, "overtime", "20");
        // One hour on 15 December 2026 and two on 14 January 2027 sit on the first and last days
        // of that period, so both count, giving 3 hours.
        Records.overtime(context, 2026, 12, 15, 1, 0, "工作日1.0倍", "白班");
        Records.overtime(context, 2027, 1, 14, 2, 0, "工作日1.0倍", "白班");

        assertEquals("12月15日-1月14日", update(2026, 12, "15"));
        // 3 h at the set 20 an hour, not at 8800 / 176 = 50
        assertEquals("60.00", pay.getText().toString());
        assertEquals("3.00", hours.getText().toString());
        // A start day of 1 gives the calendar month itself, 1 to 31 March.
        assertEquals("3月1日-3月31日", update(2026, 3, "1"));
    }
}

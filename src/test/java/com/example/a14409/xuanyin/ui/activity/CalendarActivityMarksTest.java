/*
 * Checks that CalendarActivity marks only the records inside the month it shows. It writes one
 * overtime row on the 2nd of this month and one on the 5th of last month. It opens the page with
 * the salary period starting on the 1st, and expects a single 加 mark.
 */
package com.example.a14409.xuanyin.ui.activity;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;

import com.example.a14409.wellenix.utils.DateUtils;
import com.example.a14409.wellenix.utils.Records;
import com.haibin.calendarview.CalendarViews;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class CalendarActivityMarksTest {
    @Test
    public void aRecordOfAnotherMonthIsNotMarkedInThisOne() {
        Context context = RuntimeEnvironment.getApplication();
        // Part 1 is the year and part 2 the one-based month, as the 月 labels elsewhere use them.
        int year = DateUtils.getCurrentDatePart(1);
        int month = DateUtils.getCurrentDatePart(2);
        Calendar before = Calendar.getInstance();
        before.add(Calendar.MONTH, -1);
        Records.overtime(context, year, month, 2, 1, 0, "工作日1.0倍", "白班");
        Records.overtime(context, before.get(Calendar.YEAR), before.get(Calendar.MONTH) + 1, 5, 1, 0, "工作日1.0倍", "白班");

        Intent intent = new Intent(context, CalendarActivity.class).putExtra("time", DateUtils.getSalaryPeriod("1"));
        CalendarActivity activity = Robolectric.buildActivity(CalendarActivity.class, intent).setup().get();
        // The mark key has no zero padding, "year-month-day", followed by the scheme text.
        assertEquals(Collections.singletonList(year + "-" + month + "-2加"), CalendarViews.marks(activity.calendar));
    }
}

/*
 * Opens StatisticsActivity with a "time" extra for the current month, after storing a salary, one
 * overtime record in this month and one on the last day of the previous month. It checks the first
 * page's hours and pay, the second page's basic pay and total, and that after the left arrow the
 * third page counts the previous month's shifts.
 */
package com.example.a14409.wellenix.ui.activity;

import static com.example.a14409.wellenix.ui.fragment.StatisticsSupport.context;
import static com.example.a14409.wellenix.ui.fragment.StatisticsSupport.idle;
import static com.example.a14409.wellenix.ui.fragment.StatisticsSupport.label;
import static com.example.a14409.wellenix.ui.fragment.StatisticsSupport.lastDay;
import static com.example.a14409.wellenix.ui.fragment.StatisticsSupport.month;
import static com.example.a14409.wellenix.ui.fragment.StatisticsSupport.overtime;
import static com.example.a14409.wellenix.ui.fragment.StatisticsSupport.tapTab;
import static com.example.a14409.wellenix.ui.fragment.StatisticsSupport.text;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.example.a14409.wellenix.presenter.Constents;
import com.example.a14409.wellenix.utils.SpUtils;
import com.example.xuanyin.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The three statistics pages and the month arrows, for the period given in "time". */
@RunWith(RobolectricTestRunner.class)
public class StatisticsActivityTest {
    @Test
    public void periodFromTheTimeExtraAndArrowsReloadThePageShown() {
        SpUtils.putString(context(), "salary", "3000");
        int[] now = month(0);
        int[] before = month(-1);
        overtime(now, 1, 3, 0, "节假日3.0倍", "白班");
        overtime(before, lastDay(before), 1, 0, "工作日1.0倍", "晚班");
        Constents.overtimePay = 153;                            // as OvertimeFragment leaves it
        // For a 31-day March the extra reads 03.01-03.31: month and first day, then month and last
        // day.
        String time = String.format("%02d.01-%02d.%d", now[1], now[1], lastDay(now));
        StatisticsActivity activity = Robolectric.buildActivity(StatisticsActivity.class,
                new Intent(context(), StatisticsActivity.class).putExtra("time", time)).setup().get();
        idle();
        View pages = activity.tabVp;
        assertEquals(label(now), activity.data.getText().toString());
        assertEquals("3.00小时", text(pages, R.id.hour_number3));
        assertEquals("¥153.00", text(pages, R.id.sum3));       // 3 h x 17 x 3

        tapTab(activity.tabTlIndicator, 1);
        // Tapping the tab at index 1 sets the static page number to 2.
        assertEquals(2, Constents.statisticsPage);
        assertEquals("3000", text(pages, R.id.basicgz));
        // The total is the salary plus the overtime pay set above: 3000 + 153 = 3153.00.
        assertEquals("3153.00", text(pages, R.id.basic));
        tapTab(activity.tabTlIndicator, 2);
        activity.theLeft.performClick();
        idle();
        assertEquals(label(before), activity.data.getText().toString());
        // The previous month holds only the 晚班 record, so one night shift and no day shifts are
        // counted.
        assertEquals("1天", text(pages, R.id.night_shift));
        assertEquals("0天", text(pages, R.id.day_shift));
    }
}

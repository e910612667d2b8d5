/*
 * Stores the period start, salary and overtime records, opens the statistics tab through
 * StatisticsSupport, and checks the rate, hours and pay rows for each multiplier. It also reads
 * two private fields of the arc view by reflection and checks them.
 */
package com.example.a14409.xuanyin.ui.fragment;

import static com.example.a14409.wellenix.ui.fragment.StatisticsSupport.context;
import static com.example.a14409.wellenix.ui.fragment.StatisticsSupport.idle;
import static com.example.a14409.wellenix.ui.fragment.StatisticsSupport.lastDay;
import static com.example.a14409.wellenix.ui.fragment.StatisticsSupport.month;
import static com.example.a14409.wellenix.ui.fragment.StatisticsSupport.overtime;
import static com.example.a14409.wellenix.ui.fragment.StatisticsSupport.text;
import static org.junit.Assert.assertEquals;

import android.view.View;

import com.example.a14409.wellenix.ui.fragment.HuntingFragment;
import com.example.a14409.wellenix.ui.fragment.StatisticsSupport;
import com.example.a14409.wellenix.utils.SpUtils;
import com.example.xuanyin.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/** J7a: overtime hours and pay by multiplier for the shown pay period, and the arc. */
@RunWith(RobolectricTestRunner.class)
public class StatisticsFragmentTest {
    private static Object arc(View page, String field) {
        // The arc's progress and description are read from fields of the arcProgressBar view, not
        // from anything drawn.
        return ReflectionHelpers.getField(page.findViewById(R.id.arcProgressBar), field);
    }

    @Test
    public void hoursAndPayByMultiplierForThePeriod() {
        // With "checking" at 1, only the month(0) records appear. The two 5-hour records passed
        // month(-1) and month(1) show up in no row.
        SpUtils.putString(context(), "checking", "1");
        SpUtils.putString(context(), "salary", "5280");   // 5280 / 176 = 30 an hour
        int[] now = month(0);
        overtime(now, 1, 2, 30, "工作日1.0倍", "早班");
        overtime(now, lastDay(now), 4, 0, "休息日2.0倍", "晚班");
        overtime(now, 2, 1, 0, "节假日3.0倍", "白班");
        overtime(month(-1), lastDay(month(-1)), 5, 0, "工作日1.0倍", "白班");
        overtime(month(1), 1, 5, 0, "工作日1.0倍", "白班");

        View page = StatisticsSupport.statisticsTab().getView();
        assertEquals("30.0元/小时", text(page, R.id.osh1));
        assertEquals("2.50小时", text(page, R.id.hour_number1));
        // Each sum is hours × rate: 2.5 × 30 = 75, 4 × 60 = 240 and 1 × 90 = 90.
        assertEquals("¥75.00", text(page, R.id.sum1));
        assertEquals("60.0元/小时", text(page, R.id.osh2));
        assertEquals("4.00小时", text(page, R.id.hour_number2));
        assertEquals("¥240.00", text(page, R.id.sum2));
        assertEquals("90.0元/小时", text(page, R.id.osh3));
        assertEquals("1.00小时", text(page, R.id.hour_number3));
        assertEquals("¥90.00", text(page, R.id.sum3));
        assertEquals(11, arc(page, "progress"));          // 7.5 of 66 hours
        // The arc description is the total pay, 75 + 240 + 90 = 405.00.
        assertEquals("405.00", arc(page, "progressDesc"));
    }

    @Test
    public void noRecordsShowZerosAndAnArcWithNoStepsEndsAtTheTotal() {
        SpUtils.putString(context(), "checking", "1");
        SpUtils.putString(context(), "overtime", "20");
        HuntingFragment hunting = StatisticsSupport.statisticsTab();
        View page = hunting.getView();
        assertEquals("¥0.00", text(page, R.id.sum2));
        assertEquals("0.00小时", text(page, R.id.hour_number2));
        assertEquals(0, arc(page, "progress"));

        // This record is added after the tab is built. Pressing the left arrow and then the right
        // lands on the same period again, and idle() runs the queued work, after which the half
        // hour shows.
        overtime(month(0), 1, 0, 30, "休息日2.0倍", "早班");
        page.findViewById(R.id.the_left).performClick();
        page.findViewById(R.id.the_right).performClick();
        idle();
        assertEquals("0.50小时", text(page, R.id.hour_number2));
        // With "overtime" stored as 20, the arc description reads 20.00, the stored value.
        assertEquals("20.00", arc(page, "progressDesc"));
    }
}

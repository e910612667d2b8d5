/*
 * Drives the statistics tab's month header and its page tabs. The left and right arrows move the
 * shown month, and whichever page tab is selected must reload that month's records. The shared
 * state in Constents (period start day, shown month label, page number) is checked alongside the
 * views. A second test detaches and reattaches the fragment, then checks that the recreated view
 * still has three pages and still follows the arrows.
 */
package com.example.a14409.wellenix.ui.fragment;

import static com.example.a14409.wellenix.ui.fragment.StatisticsSupport.context;
import static com.example.a14409.wellenix.ui.fragment.StatisticsSupport.idle;
import static com.example.a14409.wellenix.ui.fragment.StatisticsSupport.label;
import static com.example.a14409.wellenix.ui.fragment.StatisticsSupport.month;
import static com.example.a14409.wellenix.ui.fragment.StatisticsSupport.overtime;
import static com.example.a14409.wellenix.ui.fragment.StatisticsSupport.tapTab;
import static com.example.a14409.wellenix.ui.fragment.StatisticsSupport.text;
import static org.junit.Assert.assertEquals;

import android.support.v4.app.FragmentManager;
import android.view.View;

import com.example.a14409.wellenix.presenter.Constents;
import com.example.a14409.wellenix.utils.SpUtils;
import com.example.xuanyin.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The statistics tab's month header, its arrows and its three page tabs. */
@RunWith(RobolectricTestRunner.class)
public class HuntingFragmentTest {
    @Test
    public void arrowsShiftTheMonthAndReloadThePageShown() {
        SpUtils.putString(context(), "checking", "1");
        SpUtils.putString(context(), "overtime", "10");
        // One record per month, each with different hours or a different shift, lets every
        // assertion tell which month is loaded: 1 h this month, 2 h last month, and 4 h of 中班 next
        // month.
        overtime(month(0), 3, 1, 0, "工作日1.0倍", "早班");
        overtime(month(-1), 3, 2, 0, "工作日1.0倍", "晚班");
        overtime(month(1), 3, 4, 0, "工作日1.0倍", "中班");

        HuntingFragment hunting = StatisticsSupport.statisticsTab();
        View page = hunting.getView();
        assertEquals(label(month(0)), hunting.data.getText().toString());
        // The period start day is kept as a two-digit string.
        assertEquals("01", Constents.periodStartDay);
        assertEquals("1.00小时", text(page, R.id.hour_number1));

        hunting.theLeft.performClick();
        // The click's reload is posted to the main looper, so idle lets it finish before the page
        // is read.
        idle();
        assertEquals(label(month(-1)), hunting.data.getText().toString());
        assertEquals(label(month(-1)), Constents.shownMonth);
        assertEquals("2.00小时", text(page, R.id.hour_number1));

        tapTab(hunting.tabTlIndicator, 2);
        assertEquals(2, hunting.tabVp.getCurrentItem());
        // Constents.statisticsPage counts from one while the ViewPager index counts from zero, so
        // tab 2 is page 3.
        assertEquals(3, Constents.statisticsPage);
        assertEquals("1天", text(page, R.id.night_shift));
        // Two right clicks from last month land on next month, whose only record is 中班, so night
        // shift drops to 0天 and middle shift rises to 1天.
        hunting.theRight.performClick();
        hunting.theRight.performClick();
        idle();
        assertEquals(label(month(1)), hunting.data.getText().toString());
        assertEquals("0天", text(page, R.id.night_shift));
        assertEquals("1天", text(page, R.id.middle_shift));

        tapTab(hunting.tabTlIndicator, 1);
        assertEquals(1, hunting.tabVp.getCurrentItem());
        assertEquals(2, Constents.statisticsPage);
    }

    @Test
    public void aRecreatedViewKeepsThreePagesThatStillFollowTheArrows() {
        SpUtils.putString(context(), "checking", "1");
        overtime(month(-1), 3, 2, 0, "工作日1.0倍", "晚班");
        HuntingFragment hunting = StatisticsSupport.statisticsTab();
        FragmentManager manager = hunting.getFragmentManager();
        // Detaching and attaching destroys and rebuilds the fragment's view while keeping the same
        // instance, so the adapter and the tab layout are built again.
        manager.beginTransaction().detach(hunting).commitNow();
        manager.beginTransaction().attach(hunting).commitNow();
        idle();
        // After the rebuild there are still exactly three pages and three tabs, not duplicates.
        assertEquals(3, hunting.tabVp.getAdapter().getCount());
        assertEquals(3, hunting.tabTlIndicator.getTabCount());

        hunting.theLeft.performClick();
        idle();
        // Last month's 2-hour record shows, so the arrows still reach the page inside the new
        // view.
        assertEquals("2.00小时", text(hunting.getView(), R.id.hour_number1));
    }
}

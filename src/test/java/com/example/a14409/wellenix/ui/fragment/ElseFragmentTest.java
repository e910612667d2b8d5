/*
 * Seeds shift and leave records for this month and next, opens the statistics tab's third page,
 * and checks the per-shift day counts and per-type leave hours for the current period only. It
 * then waits for the banner to show and checks that showing it and tapping it are each reported
 * once to a local ad server. The server's address reaches the app through a system property that
 * is set before each test and reset after it.
 */
package com.example.a14409.wellenix.ui.fragment;

import static com.example.a14409.wellenix.ui.fragment.StatisticsSupport.context;
import static com.example.a14409.wellenix.ui.fragment.StatisticsSupport.lastDay;
import static com.example.a14409.wellenix.ui.fragment.StatisticsSupport.leave;
import static com.example.a14409.wellenix.ui.fragment.StatisticsSupport.month;
import static com.example.a14409.wellenix.ui.fragment.StatisticsSupport.overtime;
import static com.wellenix.sdk.AdTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.example.a14409.wellenix.utils.SpUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.AdServer;

/** J7c: shift days and leave hours of the pay period, and the page's native banner ad. */
@RunWith(RobolectricTestRunner.class)
public class ElseFragmentTest {
    private AdServer server;

    @Before
    public void startServer() throws Exception {
        server = new AdServer(0);
        // Set before the test builds the main screen, so the page's config request goes to this
        // server.
        System.setProperty("wellenix.config.url", server.base + "/config");
    }

    @After
    public void stopServer() {
        server.stop();
        // System properties outlive the test within the JVM, so the URL is pointed away from the
        // stopped server for the tests that follow.
        System.setProperty("wellenix.config.url", "http://127.0.0.1:9/config");
    }

    @Test
    public void shiftsAndLeaveOfThePeriodAndTheBannerAd() throws Exception {
        SpUtils.putString(context(), "checking", "1");
        int[] now = month(0);
        overtime(now, 1, 2, 0, "工作日1.0倍", "早班");
        overtime(now, 2, 2, 0, "工作日1.0倍", "早班");
        overtime(now, 3, 2, 0, "休息日2.0倍", "白班");
        // The month's last day is still inside the period, so it counts: night shift 1天 and paid
        // leave 2.50小时.
        overtime(now, lastDay(now), 2, 0, "工作日1.0倍", "晚班");
        // Next month's records fall outside the period, so middle shift stays 0天 and 调休 stays
        // 0.00小时.
        overtime(month(1), 1, 2, 0, "工作日1.0倍", "中班");
        overtime(month(1), 2, 2, 0, "工作日1.0倍", "中班");
        leave(now, 4, 1, 15, "事假");
        leave(now, 5, 3, 0, "病假");
        leave(now, lastDay(now), 2, 30, "带薪休假");
        leave(month(1), 3, 8, 0, "调休");

        HuntingFragment hunting = StatisticsSupport.statisticsTab();
        // Tab index 2 is the third page, the one holding ElseFragment.
        StatisticsSupport.tapTab(hunting.tabTlIndicator, 2);
        ElseFragment page = hunting.elseFragment;
        // Days are counted per shift, whatever the multiplier: 早班 on days 1 and 2 gives 2天, and 白班
        // on day 3 gives 1天.
        assertEquals("2天", page.morningShift.getText().toString());
        assertEquals("1天", page.dayShift.getText().toString());
        assertEquals("0天", page.middleShift.getText().toString());
        assertEquals("1天", page.nightShift.getText().toString());
        // Leave shows as decimal hours to two places: 1 h 15 min gives 1.25, and 2 h 30 min gives
        // 2.50.
        assertEquals("1.25小时", page.leaveForPersonalAffairs.getText().toString());
        assertEquals("3.00小时", page.sickLeave.getText().toString());
        assertEquals("2.50小时", page.paidLeave.getText().toString());
        assertEquals("0.00小时", page.takeWorking.getText().toString());

        waitUntil(() -> page.bannerContainer.getVisibility() == View.VISIBLE);
        // One exposure for the slot is expected once the banner is visible.
        assertEquals(1, server.await("/track/exposure?slot=YOUR_AD_UNIT_ID", 1));
        long t = SystemClock.uptimeMillis();
        // A down at (5,5) and an up 80 ms later at (8,6) make a short tap with a small move, which
        // the test expects to be reported as exactly one click.
        page.banner.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        page.banner.dispatchTouchEvent(MotionEvent.obtain(t, t + 80, MotionEvent.ACTION_UP, 8, 6, 0));
        assertEquals(1, server.await("/track/click?slot=YOUR_AD_UNIT_ID", 1));
    }
}

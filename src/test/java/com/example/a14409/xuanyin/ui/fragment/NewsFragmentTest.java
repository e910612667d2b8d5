/*
 * Drives the home tab NewsFragment as MainActivity shows it, on a tall screen. It covers the
 * calendar marks and pay-period totals from stored records, and the year picker and today button.
 * It records days through the tap popup with its wheels and pickers, and loads the news feed with
 * an ad from local servers. Before each test the payday is set to the 1st and the salary is
 * stored. The news and config URLs point at an unreachable address until serve starts real
 * servers, and each test stops them afterwards.
 */
package com.example.a14409.xuanyin.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.example.a14409.wellenix.entity.record.SalaryDeduction;
import com.example.a14409.wellenix.entity.record.ShiftRecord;
import com.example.a14409.wellenix.presenter.Constents;
import com.example.a14409.wellenix.ui.activity.MainActivity;
import com.example.a14409.wellenix.ui.activity.NewsActivity;
import com.example.a14409.wellenix.utils.DateUtils;
import com.example.a14409.wellenix.utils.LocalDatabase;
import com.example.a14409.wellenix.utils.RecordQueries;
import com.example.a14409.wellenix.utils.Records;
import com.example.a14409.wellenix.utils.SpUtils;
import com.example.a14409.wellenix.utils.TableSchemas;
import com.example.a14409.xuanyin.ui.view.group.GroupRecyclerAdapter;
import com.example.xuanyin.R;
import com.haibin.calendarview.CalendarViews;
import com.wellenix.sdk.entity.model.Native;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.Callable;

import standin.AdServer;
import standin.NewsServer;

/** The home tab 记加班 as MainActivity shows it: calendar and totals, recording a day, news feed. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1000dp")
public class NewsFragmentTest {
    /**
     * Base address for both URL properties while no server runs.
     */
    static final String DOWN = "http://127.0.0.1:1/";
    static final int YEAR = DateUtils.getCurrentDatePart(1);
    static final int MONTH = DateUtils.getCurrentDatePart(2);
    final Context context = RuntimeEnvironment.getApplication();
    NewsServer news;
    AdServer ads;

    @Before
    public void payByTheMonth() {
        // as a fresh start has it, whatever an earlier test left behind
        Constents.salaryEdited = false;
        // A payday of "1" makes the period the calendar month, which the totals and the attendence
        // label rely on.
        SpUtils.putString(context, "checking", "1");
        SpUtils.putString(context, "salary", "5280.5");
        System.setProperty("news.base.url", DOWN);
        System.setProperty("wellenix.config.url", DOWN + "config");
    }

    @After
    public void stopServers() {
        if (news != null) {
            news.stop();
        }
        if (ads != null) {
            ads.stop();
        }
        System.setProperty("news.base.url", DOWN);
        System.setProperty("wellenix.config.url", DOWN + "config");
    }

    /**
     * Starts MainActivity, runs its posted work, and returns the NewsFragment among its fragments.
     * It fails if there is no such fragment.
     */
    NewsFragment openHome() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof NewsFragment) {
                return (NewsFragment) fragment;
            }
        }
        throw new AssertionError("no home tab");
    }

    /**
     * Writes one "标题i<TAB>正文i" line per article to a temp file for NewsServer. It starts that
     * server and AdServer, and points both properties at them. The news base gets a trailing "/"
     * and the config URL ends in "/config".
     */
    void serve(int articles) throws Exception {
        List<String> lines = new ArrayList<>();
        for (int i = 0; i < articles; i++) {
            lines.add("标题" + i + "\t正文" + i);
        }
        File data = File.createTempFile("news", ".txt");
        data.deleteOnExit();
        Files.write(data.toPath(), lines);
        news = new NewsServer(0, data.getPath());
        ads = new AdServer(0);
        System.setProperty("news.base.url", news.base + "/");
        System.setProperty("wellenix.config.url", ads.base + "/config");
    }

    /**
     * Polls up to 500 times, 20 ms of real sleep each, so that network threads can answer. Each
     * round also moves the main looper's clock 20 ms forward. The final assertion fails if the
     * condition never held, after about 10 s.
     */
    static void waitFor(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 500 && !done.call(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertTrue(done.call());
    }

    static String text(TextView view) {
        return view.getText().toString();
    }

    static String text(View parent, int id) {
        return text((TextView) parent.findViewById(id));
    }

    /**
     * A down and an up 50 ms apart at x = 10. A negative y lands outside the popup's content.
     */
    static void touch(View view, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void click(View parent, int id) {
        parent.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Scrolling to index * ITEM_HEIGHT selects that index on the wheel.
     */
    static void wheel(View popup, int id, int index) {
        popup.findViewById(id).scrollTo(0, index * Constents.ITEM_HEIGHT);
    }

    /**
     * The clicked view opens an AlertDialog holding the wheel wheel_view_wv1. The wheel is turned
     * to the index and then confirmed with the positive button.
     */
    static void pick(View popup, int id, int index) {
        click(popup, id);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        wheel(dialog.getWindow().getDecorView(), R.id.wheel_view_wv1, index);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Taps a day of the current month and returns the latest popup, which is the record popup that
     * the tap opened.
     */
    PopupWindow tap(NewsFragment home, int day) {
        CalendarViews.tap(home.calendarView, MONTH, day);
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /**
     * Matches the mark key format, which is unpadded.
     */
    static String day(int day) {
        return YEAR + "-" + MONTH + "-" + day;
    }

    @Test
    public void theMonthMarksEachRecordOnItsOwnDayWithThePeriodTotalsAndHasYearPickerAndToday() {
        Calendar before = Calendar.getInstance();
        before.add(Calendar.MONTH, -1);
        Records.overtime(context, YEAR, MONTH, 2, 2, 30, "工作日1.0倍", "白班");
        Records.overtime(context, YEAR, MONTH, 3, 3, 0, "休息日2.0倍", "白班");
        Records.overtime(context, YEAR, MONTH, 4, 0, 0, "工作日1.0倍", "白班");
        Records.leave(context, YEAR, MONTH, 4, 8, 0, "事假");
        Records.overtime(context, before.get(Calendar.YEAR), before.get(Calendar.MONTH) + 1, 5, 4, 0, "节假日3.0倍", "白班");

        NewsFragment home = openHome();
        // Day 4 holds both a 0-hour overtime row and a leave row, and its mark is 假. The row from
        // last month is not marked.
        assertEquals(Arrays.asList(day(2) + "加", day(3) + "加", day(4) + "假"), CalendarViews.marks(home.calendarView));
        // 5280 / 176 = 30 an hour: 2.5 h at 1x and 3 h at 2x; the holiday hours lie in the month before
        assertEquals("255.00", text(home.overtimesMoney));
        assertEquals("5.50", text(home.overtimesHour));
        // Because the payday is the 1st, the period label runs from the 1st to this month's last
        // day.
        assertEquals(MONTH + "月1日-" + MONTH + "月" + DateUtils.getDaysInMonth(YEAR, MONTH) + "日", text(home.attendence));

        home.tvMonthDay.performClick();
        assertEquals(View.VISIBLE, CalendarViews.years(home.calendarView).getVisibility());
        assertEquals(View.GONE, home.tvYear.getVisibility());
        CalendarViews.pickYear(home.calendarView, YEAR + 1);
        assertEquals(String.valueOf(YEAR + 1), text(home.tvMonthDay));

        click(home.getView(), R.id.fl_current);
        assertEquals(MONTH + "月" + DateUtils.getCurrentDatePart(3) + "日", text(home.tvMonthDay));
        assertEquals(String.valueOf(YEAR), text(home.tvYear));
        assertEquals(View.VISIBLE, home.tvYear.getVisibility());
    }

    @Test
    public void aTappedDayIsRecordedThroughThePopupAndTheMarksAndTotalsFollow() {
        NewsFragment home = openHome();
        // Day 10's popup shows that day's dated label.
        PopupWindow popup = tap(home, 10);
        View view = popup.getContentView();
        assertEquals(DateUtils.formatDateWithWeekday(YEAR, MONTH, 10), text(view, R.id.pop_time));
        // Switches to leave and back to working hours; the row saved below is still overtime.
        click(view, R.id.leave);
        click(view, R.id.man_hour);
        // Index 3 of the shift picker is 晚班, saved together with 3 h 30 min from the hour and
        // minute wheels.
        pick(view, R.id.choice_classes_spinner, 3);
        wheel(view, R.id.wheel_view_wv, 3);
        wheel(view, R.id.wheel_view_wv2, 30);
        click(view, R.id.btn_save);
        assertFalse(popup.isShowing());
        LocalDatabase overtime = new LocalDatabase(context, "Overtime", TableSchemas.createOvertimeTableSql());
        ShiftRecord saved = RecordQueries.queryOvertimeRecords(overtime, "date", DateUtils.formatDateWithWeekday(YEAR, MONTH, 10)).get(0);
        assertEquals(Arrays.asList(3, 30, "工作日1.0倍", "晚班"), Arrays.asList(saved.hours, saved.minutes, saved.multiple, saved.shift));
        assertEquals(Arrays.asList(day(10) + "加"), CalendarViews.marks(home.calendarView));
        // 3.5 h at 1.0x and 30 an hour makes 105.00.
        assertEquals("105.00", text(home.overtimesMoney));
        assertEquals("3.50", text(home.overtimesHour));

        view = tap(home, 11).getContentView();
        click(view, R.id.leave);
        // Index 2 of the leave-type picker is 带薪休假, and the hours wheel gives 4.
        pick(view, R.id.leave_form_spinner, 2);
        wheel(view, R.id.wheel_view_wv, 4);
        click(view, R.id.btn_save);
        LocalDatabase leave = new LocalDatabase(context, "Leave", TableSchemas.createLeaveTableSql());
        SalaryDeduction taken = RecordQueries.queryLeaveRecords(leave, "date", DateUtils.formatDateWithWeekday(YEAR, MONTH, 11)).get(0);
        assertEquals(Arrays.asList(4, "带薪休假"), Arrays.asList(taken.hours, taken.type));

        popup = tap(home, 12);
        wheel(popup.getContentView(), R.id.wheel_view_wv, 5);
        // Cancelling closes the popup without saving the 5 hours.
        click(popup.getContentView(), R.id.btn_cancel);
        assertFalse(popup.isShowing());
        popup = tap(home, 12);
        wheel(popup.getContentView(), R.id.wheel_view_wv, 5);
        // A touch above the popup's content also dismisses it without saving. Afterwards there is
        // still one overtime row and the money total is unchanged.
        touch(popup.getContentView().getRootView(), -10);
        assertFalse(popup.isShowing());
        assertEquals(1, RecordQueries.queryOvertimeRecords(overtime, "", "").size());
        assertEquals("105.00", text(home.overtimesMoney));
    }

    @Test
    public void theFeedListsTheArticlesWithAnAdOpensOneAndLoadsMoreAtTheEnd() throws Exception {
        serve(13);
        NewsFragment home = openHome();
        final RecyclerView list = home.mRecyclerView;
        // The ad has been shown once AdServer has counted an exposure hit for this slot.
        waitFor(() -> ads.count("/track/exposure?slot=YOUR_AD_POSITION_ID") > 0);
        GroupRecyclerAdapter adapter = (GroupRecyclerAdapter) list.getAdapter();
        // Thirteen entries, with a group header at 0. Position 0 holds the first article and
        // position 1 the ad, marked by its Ad_tv label.
        assertEquals(13, adapter.getItemCount());
        assertTrue(adapter.isGroupHeader(0));
        assertEquals("今日推荐", adapter.getGroup(12));
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        View ad = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("标题0", text(first, R.id.tv_title));
        assertEquals("Ad YOUR_AD_POSITION_ID", text(ad, R.id.tv_title));
        assertEquals(View.VISIBLE, ad.findViewById(R.id.Ad_tv).getVisibility());

        // Touching an article starts NewsActivity with that article's page URL under "url".
        touch(first, 10);
        Intent article = shadowOf(home.getActivity()).getNextStartedActivity();
        assertEquals(news.base + "/article/0.html", article.getStringExtra("url"));
        NewsActivity page = Robolectric.buildActivity(NewsActivity.class, article).setup().get();
        WebView web = page.findViewById(R.id.news_webview);
        ProgressBar progress = page.findViewById(R.id.mProgressbar);
        assertEquals(news.base + "/article/0.html", shadowOf(web).getLastLoadedUrl());
        // Progress 40 is reflected in the bar.
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 40);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(40, progress.getProgress());
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
        // After progress 100 the bar is hidden once 800 ms of looper time have passed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        assertEquals(View.GONE, progress.getVisibility());

        // Reaching the last entry loads another page, so the count goes from 13 to 26.
        list.smoothScrollToPosition(12);
        waitFor(() -> adapter.getItemCount() == 26);
    }

    @Test
    public void anAdForAFeedShorterThanItsPlaceIsLeftOutAndNoFeedLeavesTheListEmpty() throws Exception {
        serve(3);
        NewsFragment home = openHome();
        waitFor(() -> home.mRecyclerView.getAdapter() != null);
        Native ad = new Native();
        ad.title = "Ad";
        ad.infoIcon.add(ads.base + "/img/ad.png");
        // Hands in an ad directly; with only 3 articles it is left out, so position 1 is still
        // 标题1.
        home.onADReady(ad);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, home.mRecyclerView.getAdapter().getItemCount());
        assertEquals("标题1", text(home.mRecyclerView.findViewHolderForAdapterPosition(1).itemView, R.id.tv_title));

        // With the news server stopped, a new home tab gets no feed. After about 25 rounds of 20
        // ms its list has no adapter.
        news.stop();
        news = null;
        NewsFragment offline = openHome();
        for (int i = 0; i < 25; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNull(offline.mRecyclerView.getAdapter());
    }
}

/*
 * Drives the overtime page inside a bare FragmentActivity with Robolectric. Each test stores its
 * salary and overtime records through SpUtils and Records before calling open(), so the page finds
 * them when it is created. Every click goes through tap(), so work the click posted has run before
 * the next assertion reads the page's views.
 */
package com.example.a14409.xuanyin.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.example.a14409.wellenix.presenter.Constents;
import com.example.a14409.wellenix.ui.activity.SalaryActivity;
import com.example.a14409.wellenix.ui.activity.StatisticsActivity;
import com.example.a14409.wellenix.ui.view.WheelView;
import com.example.a14409.wellenix.utils.DateUtils;
import com.example.a14409.wellenix.utils.Records;
import com.example.a14409.wellenix.utils.SpUtils;
import com.example.a14409.xuanyin.ui.activity.CalendarActivity;
import com.example.xuanyin.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;

/** Nothing in the app hosts the page: a plain FragmentActivity does, as the host's part. */
@RunWith(RobolectricTestRunner.class)
public class OvertimeFragmentTest {
    final Context context = RuntimeEnvironment.getApplication();
    FragmentActivity host;
    OvertimeFragment page;

    @Before
    public void payPeriodStartsToday() {
        // Sets the pay-period start to what DateUtils.getCurrentDatePart(3) returns. With this
        // value, the first test shows today's record counted in the period totals and yesterday's
        // record left out.
        SpUtils.putString(context, "checking", String.valueOf(DateUtils.getCurrentDatePart(3)));
    }

    void open() {
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        page = new OvertimeFragment();
        // commitNow adds the page synchronously into the content frame, so its views are bound by
        // the time open() returns.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
    }

    static String day(int daysAgo) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, -daysAgo);
        // Calendar.MONTH counts from zero, hence the +1. The result is the day header the page is
        // expected to show for that date.
        return DateUtils.formatDateWithWeekday(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DATE));
    }

    void record(int daysAgo, int hours, int minutes, String type) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, -daysAgo);
        // Every record is saved on the 白班 shift. Only the day, the time and the multiplier type
        // vary.
        Records.overtime(context, c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DATE), hours, minutes, type, "白班");
    }

    static void tap(View view) {
        view.performClick();
        // Idling the paused main looper runs whatever the click posted, so assertions after tap()
        // see its result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void thePeriodFiguresShowAndTheArrowsSwitchBetweenTodaysAndYesterdaysRecord() {
        // 5280 a month works out to 30 an hour, as 75.00 for 2.5 hours at 1.0 shows. Yesterday's 3
        // hours at 2.0 come to 3 × 30 × 2 = 180.
        SpUtils.putString(context, "salary", "5280");
        record(0, 2, 30, "工作日1.0倍");
        record(1, 3, 0, "休息日2.0倍");
        open();
        // baseSalary is hidden when a salary is stored; the third test stores none and finds it
        // visible.
        assertEquals(View.GONE, page.baseSalary.getVisibility());
        assertEquals("75.00", page.income.getText().toString());
        assertEquals("2.50", page.workHour.getText().toString());
        // 5355.00 = 5280 + 75, so only today's overtime is added to the month. workHour likewise
        // counts only today's 2.50 hours.
        assertEquals("5355.00", page.incomeMonth.getText().toString());
        assertEquals(day(0), page.theseTwoDays.getText().toString());
        assertEquals("2.50小时", page.hour.getText().toString());
        assertEquals("75.00元", page.money.getText().toString());

        // The left arrow moves the day card back to yesterday, and the right arrow brings it back
        // to today.
        tap(page.triangleLeftGray);
        assertEquals(day(1), page.theseTwoDays.getText().toString());
        assertEquals("休息日2.0倍", page.redouble.getText().toString());
        assertEquals("180.00元", page.money.getText().toString());
        tap(page.triangleRight);
        assertEquals(day(0), page.theseTwoDays.getText().toString());
        assertEquals("工作日1.0倍", page.redouble.getText().toString());
    }

    @Test
    public void theRecordButtonsPopupSavesTheShownDayAndTheFiguresFollow() {
        SpUtils.putString(context, "salary", "5280");
        open();
        // With no record for the shown day, the record button is visible, and tapping it opens a
        // popup holding a WheelView.
        assertEquals(View.VISIBLE, page.yesterdayBtn.getVisibility());
        tap(page.yesterdayBtn);
        // Scrolling the wheel four item heights selects the entry that saves as 4 hours, as the
        // 4.00小时 assertion below shows.
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((WheelView) popup.findViewById(R.id.wheel_view_wv)).scrollTo(0, 4 * Constents.ITEM_HEIGHT);
        tap(popup.findViewById(R.id.btn_save));

        // After the save, the button hides and the overtime text block shows. Income is 4 × 30 =
        // 120.00.
        assertEquals(View.GONE, page.yesterdayBtn.getVisibility());
        assertEquals(View.VISIBLE, page.overtimeTextRel.getVisibility());
        assertEquals("4.00小时", page.hour.getText().toString());
        assertEquals("120.00", page.income.getText().toString());
        assertEquals("4.00", page.workHour.getText().toString());
    }

    @Test
    public void theShiftSpinnerShowsThePickAndTheLinksOpenTheirScreens() {
        open();
        // The shift picker starts on 白班, and clicking position 3 of its popup list selects 晚班.
        assertEquals("白班", page.niceSpinner.getText().toString());
        page.niceSpinner.performClick();
        PopupWindow list = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((ListView) list.getContentView()).performItemClick(null, 3, 3);
        assertEquals("晚班", page.niceSpinner.getText().toString());

        assertEquals(View.VISIBLE, page.baseSalary.getVisibility());
        tap(page.baseSalary);
        assertEquals(SalaryActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        // The period text on the page is what CalendarActivity and StatisticsActivity each receive
        // as their "time" extra.
        String period = page.checkingTime.getText().toString();
        tap(page.calendar);
        Intent calendar = shadowOf(host).getNextStartedActivity();
        assertEquals(CalendarActivity.class.getName(), calendar.getComponent().getClassName());
        assertEquals(period, calendar.getStringExtra("time"));
        tap(page.statistics);
        Intent statistics = shadowOf(host).getNextStartedActivity();
        assertEquals(StatisticsActivity.class.getName(), statistics.getComponent().getClassName());
        assertEquals(period, statistics.getStringExtra("time"));
    }
}

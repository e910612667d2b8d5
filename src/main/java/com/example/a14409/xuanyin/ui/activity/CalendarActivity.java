/*
 * Shows a month calendar with overtime markers, the pay-period range, and the month's overtime
 * hours and pay. getActivity reads the "time" intent extra into dayText. initViews wires the
 * calendar header and its listeners. updateOvertime then reads the "Overtime" table, marks days
 * that have records, asks OvertimeCalculator for weekday, rest-day and holiday hours, and prices
 * them with a rate taken from preferences. The totals go into the static Constents fields as well
 * as onto the screen. Every date selection reruns updateOvertime, and a tapped date also opens a
 * popup anchored on calendarLin.
 */
package com.example.a14409.xuanyin.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.example.a14409.wellenix.base.BaseActivity;
import com.example.a14409.wellenix.entity.record.ShiftRecord;
import com.example.a14409.wellenix.presenter.Constents;
import com.example.a14409.xuanyin.ui.view.group.GroupRecyclerView;
import com.example.a14409.wellenix.utils.DateUtils;
import com.example.a14409.wellenix.utils.LocalDatabase;
import com.example.a14409.wellenix.utils.OvertimeCalculator;
import com.example.a14409.wellenix.utils.PopupHelper;
import com.example.a14409.wellenix.utils.RecordQueries;
import com.example.a14409.wellenix.utils.SpUtils;
import com.example.a14409.wellenix.utils.TableSchemas;
import com.example.xuanyin.R;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class CalendarActivity extends BaseActivity implements CalendarView.OnDateLongClickListener, CalendarView.OnDateSelectedListener, CalendarView.OnMonthChangeListener, CalendarView.OnYearChangeListener, View.OnClickListener {

    @BindView(R.id.finish)
    ImageView finish;
    @BindView(R.id.data)
    TextView data;
    @BindView(R.id.the_left)
    ImageView theLeft;
    @BindView(R.id.the_right)
    ImageView theRight;
    @BindView(R.id.attendence)
    TextView attendence;
    @BindView(R.id.overtimes_money)
    TextView overtimesMoney;
    @BindView(R.id.overtimes_hour)
    TextView overtimesHour;
    @BindView(R.id.recyclerView)
    GroupRecyclerView mRecyclerView;
    @BindView(R.id.calendarView)
    CalendarView calendarView;
    @BindView(R.id.calendarLayout)
    CalendarLayout mCalendarLayout;
    @BindView(R.id.calendar_lin)
    LinearLayout calendarLin;
    /**
     * These views and the second calendar reference are looked up by id in initViews rather than
     * bound, so they stay null until it runs; calendar and calendarView point at the same
     * R.id.calendarView.
     */
    TextView monthDayView;
    TextView yearView;
    TextView lunarView;
    TextView currentDayView;
    CalendarView calendar;
    RelativeLayout toolLayout;
    int  currentYear;
    /**
     * Derived from the "time" extra in getActivity and read by updateOvertime, which therefore
     * must run after getActivity.
     */
    private String dayText;


    @Override
    protected final Activity getActivity() {
        dayText = getIntent().getStringExtra("time");
        // Needs the "time" extra to be present, with more than three characters before its first
        // '-'. Drops those three characters and one leading zero: "abc07" gives "07" and then "7",
        // while "abc10" keeps "10" because its zero is not at index 0.
        String parts[] = dayText.split("-");
        int zeroIndex = parts[0].substring(3).indexOf("0");
        if (zeroIndex == 0) {
            dayText = parts[0].substring(3).substring(1, 2);
        } else {
            dayText = parts[0].substring(3);
        }

        return this;
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.activity_calendar;
    }

    @Override
    protected final void initViews() {
        data.setText("日历");
        data.setTextSize(20);
        theLeft.setVisibility(View.GONE);
        theRight.setVisibility(View.GONE);
        monthDayView = findViewById(R.id.tv_month_day);
        yearView = findViewById(R.id.tv_year);
        lunarView = findViewById(R.id.tv_lunar);
        toolLayout = findViewById(R.id.rl_tool);
        calendar = findViewById(R.id.calendarView);
        currentDayView = findViewById(R.id.tv_current_day);
        // What the month-day label and the today control do is left to their listener classes;
        // this activity itself handles only date selection and year change.
        monthDayView.setOnClickListener(new CalendarYearClickListener(this));
        findViewById(R.id.fl_current).setOnClickListener(new CalendarTodayClickListener(this));
        calendar.setOnDateSelectedListener(this);
        calendar.setOnYearChangeListener(this);
        yearView.setText(String.valueOf(calendar.getCurYear()));

        currentYear = calendar.getCurYear();
        monthDayView.setText(calendar.getCurMonth() + "月" + calendar.getCurDay() + "日");
        lunarView.setText("今日");
        currentDayView.setText(String.valueOf(calendar.getCurDay()));
        // Starting pay-period text comes from the "checking" preference saved by CheckingActivity;
        // updateOvertime overwrites this label every time it runs.
        String day = SpUtils.getString(this, "checking");
        String period = DateUtils.getSalaryPeriod(day);
        attendence.setText(period);
    }

    @Override
    protected final void initData() {
    }

    @Override
    protected final void initListeners() {
        // Fills markers and totals once, for whatever date the calendar has selected at start.
        updateOvertime(calendar.getSelectedCalendar());
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    protected final void initPresenter() {
        finish.setOnClickListener(new CalendarFinishListener(this));
        theLeft.setOnClickListener(new CalendarPrevClickListener(this));
        theRight.setOnClickListener(new CalendarNextClickListener(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onDateLongClick(Calendar calendar) {
        // Toast lists the Gregorian and lunar month and day, and the festivals and solar term,
        // each shown as "无" when empty. The leap month shows "否" when it is 0, otherwise "闰N月".
        Toast.makeText(this, "长按不选择日期\n" +
                String.format("新历%s \n 农历%s \n 公历节日：%s \n 农历节日：%s \n 节气：%s \n 是否闰月：%s",
                        calendar.getMonth() + "月" + calendar.getDay() + "日",
                        calendar.getLunarCakendar().getMonth() + "月" + calendar.getLunarCakendar().getDay() + "日",
                        TextUtils.isEmpty(calendar.getGregorianFestival()) ? "无" : calendar.getGregorianFestival(),
                        TextUtils.isEmpty(calendar.getTraditionFestival()) ? "无" : calendar.getTraditionFestival(),
                        TextUtils.isEmpty(calendar.getSolarTerm()) ? "无" : calendar.getSolarTerm(),
                        calendar.getLeapMonth() == 0 ? "否" : String.format("闰%s月", calendar.getLeapMonth())), Toast.LENGTH_SHORT).show();
    }

    /**
     * Hourly rate kept as text; reassigned on each updateOvertime and parsed with
     * Double.parseDouble there.
     */
    String overtimeRate = "0";
    @SuppressLint("SetTextI18n")
    @Override
    public void onDateSelected(Calendar calendar, boolean isClick) {
        lunarView.setVisibility(View.VISIBLE);
        yearView.setVisibility(View.VISIBLE);
        monthDayView.setText(calendar.getMonth() + "月" + calendar.getDay() + "日");
        yearView.setText(String.valueOf(calendar.getYear()));
        // Recomputes the totals for the new date's month before the lunar text is set.
        updateOvertime(calendar);
        lunarView.setText(calendar.getLunar());

        currentYear = calendar.getYear();
        // The popup opens only for a click, not for selections the calendar makes on its own.
        if (isClick) {
            PopupHelper.getInstance().showPopup(this, calendarLin, DateUtils.formatDateWithWeekday(calendar.getYear(), calendar.getMonth(), calendar.getDay()), new CalendarCallback(this));
        }


    }
    private LocalDatabase overtimeDbHelper;

    /**
     * Rebuilds the day markers and the overtime totals for the month of the given date. The
     * database helper is rebuilt with the table's create SQL on every call, and the record query
     * passes empty strings for both filters. Each record's day comes from the third part of its
     * split time, with a leading zero and anything after a '.' removed: "05.3" becomes 5. A day
     * that fails to parse stays 0.
     */
    void updateOvertime(Calendar calendar) {
        TableSchemas.getInstance();
        String createTableSql = TableSchemas.createOvertimeTableSql();
        overtimeDbHelper = new LocalDatabase(this, "Overtime", createTableSql);

        List<Calendar> calendars = new ArrayList<>();

        RecordQueries.getInstance();
        List<ShiftRecord> shiftRecords = RecordQueries.queryOvertimeRecords(overtimeDbHelper, "","");
        for (int i = 0; i < shiftRecords.size(); i++) {

            int day = 0;

            String dateParts[] = DateUtils.splitDate(shiftRecords.get(i).time);
            // Each mark goes in the record's own year and month.
            int year = Integer.parseInt(dateParts[0]);
            int month = Integer.parseInt(dateParts[1]);
            try {
                if (dateParts[2].indexOf("0") == 0) {
                    day = Integer.parseInt(dateParts[2].substring(1).split("\\.")[0]);
                } else {

                    day = Integer.parseInt(dateParts[2].split("\\.")[0]);
                }

            } catch (NumberFormatException e) {
                e.printStackTrace();
            }


            Calendar mark = new Calendar();
            mark.setYear(year);
            mark.setMonth(month);
            mark.setDay(day);
            mark.setSchemeColor(0xFFAACC44);//如果单独标记颜色、则会使用这个颜色
            mark.setScheme("加");
            calendars.add(mark);
        }


        this.calendar.setSchemeDate(calendars);
        // Reset before being passed to calculateOvertime; its three-element result then replaces
        // them in weekday, rest-day, holiday order.
        weekdayOvertime = 0.0;
        restdayOvertime = 0.0;
        holidayOvertime = 0.0;
        // Rate fallback: the "overtime" preference if it is set. Otherwise the integer part of
        // "salary" divided by 176 with integer division, or "0.0" when no salary is stored.
        // Example: salary "5280.5" gives 5280 / 176 = "30".
        overtimeRate = SpUtils.getString(this, "overtime");

        if (TextUtils.isEmpty(overtimeRate)) {
            if (!TextUtils.isEmpty(SpUtils.getString(this, "salary"))) {

                try {
                    overtimeRate = "" + Integer.parseInt(SpUtils.getString(this, "salary").split("\\.")[0]) / 176;
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            } else {

                overtimeRate = "0.0";
            }
        }

        OvertimeCalculator.getInstance();
        // The month key is built as year + "年" + month + "月" from the selected date, and dayText
        // is passed along with it.
        Double[] hours = OvertimeCalculator.calculateOvertime(overtimeDbHelper, weekdayOvertime, restdayOvertime, holidayOvertime, calendar.getYear() + "年" + calendar.getMonth() + "月", dayText);
        weekdayOvertime = hours[0];
        restdayOvertime = hours[1];
        holidayOvertime = hours[2];
        Constents.overtimeHours = weekdayOvertime+restdayOvertime+holidayOvertime;
        // Weekday hours earn the rate, rest-day hours twice the rate and holiday hours three
        // times: at rate 30, 2 weekday hours and 1 rest-day hour give 60 + 60 = 120.
        Constents.overtimePay = weekdayOvertime * Double.parseDouble(overtimeRate) + restdayOvertime * Double.parseDouble(overtimeRate) * 2 + holidayOvertime * Double.parseDouble(overtimeRate) * 3;
        overtimesMoney.setText(DateUtils.formatMoney(Constents.overtimePay));
        // Hours are shown with the same formatter as money.
        overtimesHour.setText(DateUtils.formatMoney(Constents.overtimeHours));


        // The period ends in the next month, wrapping 12 to 1, on the day before dayText. Month 3
        // with dayText "15" shows "3月15日-4月14日". When dayText is "1", the end becomes the last day
        // of the same month. If dayText does not parse, the end day stays 0.
        int endMonth = calendar.getMonth() + 1;
        if (calendar.getMonth() == 12) {
            endMonth = 1;
        }
        int endDay = 0;
        try {
            endDay = Integer.parseInt(dayText.split("\\.")[0]);
            endDay-=1;

            if (Integer.parseInt(dayText.split("\\.")[0]) == 1) {
                endMonth = calendar.getMonth();
                endDay = DateUtils.getDaysInMonth(calendar.getYear(), calendar.getMonth());
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        attendence.setText(calendar.getMonth() + "月" + dayText + "日-" + endMonth + "月" + endDay + "日");
    }

    @Override
    public void onYearChange(int year) {
        // On a year change the month-day label shows just the year.
        monthDayView.setText(String.valueOf(year));
    }

    //判断正班外的
    private Double weekdayOvertime = 0.0;
    /**
     * Overtime hours of the selected month by kind, filled in by updateOvertime.
     */
    private Double restdayOvertime = 0.0;
    private Double holidayOvertime = 0.0;




    @Override
    public void onMonthChange(int year, int month) {
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}

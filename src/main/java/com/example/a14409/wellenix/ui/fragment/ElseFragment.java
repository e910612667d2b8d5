/*
 * Shows shift counts and leave hours for one pay period on a statistics page. The counting is done
 * by loadShiftData. With postToHandler true it only posts message 1 to a handler built around this
 * fragment. With false it parses the period, reads all overtime and leave records from two local
 * databases, tallies the ones whose time falls inside the window and writes the totals to the
 * bound views. onCreateView binds the views, posts a load and creates a native ad. Becoming
 * visible sets the shared statistics page to 3 and posts message 1 again.
 */
package com.example.a14409.wellenix.ui.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.a14409.wellenix.entity.record.SalaryDeduction;
import com.example.a14409.wellenix.entity.record.ShiftRecord;
import com.example.a14409.wellenix.presenter.Constents;
import com.example.a14409.wellenix.utils.DateUtils;
import com.example.a14409.wellenix.utils.LocalDatabase;
import com.example.a14409.wellenix.utils.RecordQueries;
import com.example.a14409.wellenix.utils.TableSchemas;
import com.example.xuanyin.R;
import com.wellenix.sdk.Ad;
import com.wellenix.sdk.Interface.AdHtmlListener;
import com.wellenix.sdk.controller.NativeAd;

import java.util.List;

public class ElseFragment extends Fragment
        implements AdHtmlListener {

    @BindView(R.id.morning_shift)
    TextView morningShift;
    @BindView(R.id.day_shift)
    TextView dayShift;
    @BindView(R.id.middle_shift)
    TextView middleShift;
    @BindView(R.id.night_shift)
    TextView nightShift;
    @BindView(R.id.paid_leave)
    TextView paidLeave;
    @BindView(R.id.take_working)
    TextView takeWorking;
    @BindView(R.id.leave_for_personal_affairs)
    TextView leaveForPersonalAffairs;
    @BindView(R.id.sick_leave)
    TextView sickLeave;
    @BindView(R.id.Other)
    TextView Other;
    @BindView(R.id.relat_ad)
    RelativeLayout bannerContainer;
    @BindView(R.id.banner)
    ImageView banner;
    /**
     * Set in onAttach and used as the context when the local databases are opened.
     */
    private Activity activity;
    NativeAd nativeAd;
    float touchX, touchY;
    /**
     * Set when the views are bound in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    /**
     * Set by each non-posting load and restored in onCreate from the "time" argument.
     */
    private String yearMonth;
    private String day;
    private LocalDatabase overtimeStore;
    /**
     * Reset to zero at the start of each non-posting load, so counts never carry over from an
     * earlier period.
     */
    private int morningCount, dayCount, middleCount, nightCount;
    private LocalDatabase leaveStore;
    /**
     * Leave hours per type, with minutes added as fractions of an hour.
     */
    private double paidLeaveHours, takeWorkingHours, personalLeaveHours, sickLeaveHours, otherLeaveHours;

    /**
     * The handler is created with the fragment, so setUserVisibleHint can post to it even before
     * the view exists.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new ElseHandler(this);

    @Override
    public void onAttach(Activity activity) {
        this.activity = activity;
        super.onAttach(activity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.else_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Passing true only posts message 1, so Constents.shownMonth and periodStartDay are not
        // parsed on this path.
        loadShiftData(Constents.shownMonth, Constents.periodStartDay,true);
        // The ad is created with this fragment's ElseAdListener, and the returned NativeAd is kept
        // in nativeAd.
        nativeAd = Ad.getAd().NativeAD(getActivity(),"YOUR_APP_ID"
                ,"YOUR_AD_UNIT_ID"
                ,"YOUR_APP_KEY" ,new ElseAdListener(this));
        banner.setOnTouchListener(new ElseBannerTouchListener(this));
        return view;
    }

    /**
     * With postToHandler true, only message 1 is posted to the handler. Otherwise, yearMonth must look
     * like "YYYY年MM月" and day must be numeric, or parseInt throws.
     */
    public void loadShiftData(String yearMonth, String day , boolean postToHandler) {
        if (postToHandler == true) {
            // Nothing else happens on this path; no fields are changed here.
            handler.sendEmptyMessage(1);
        } else {
            this.yearMonth = yearMonth;
            this.day = day;
            // The chosen month is written back into the arguments so it can be restored in
            // onCreate(Bundle).
            Bundle bundle = getArguments();
            if (bundle != null) {
                bundle.putString("time", yearMonth); 
            }
            /*获取月份以及日期*/
            int year = Integer.parseInt(yearMonth.split("年")[0]);
            // endYear starts equal to year and changes only for December or for a window that
            // starts on the 1st.
            int endYear = Integer.parseInt(yearMonth.split("年")[0]);
            int month = 0;
            int endMonth = 0;



            /*判断月份是否是以0开头的，比如：05，调整第二个月份逻辑*/
            if (yearMonth.split("年")[1].split("月")[0].indexOf("0") == 0) {
                // A leading zero means one digit follows, which substring(1, 2) keeps, so "05"
                // gives month 5 and endMonth 6.
                month = Integer.parseInt(yearMonth.split("年")[1].split("月")[0].substring(1, 2));
                //下个月的月份
                endMonth = month + 1;
            } else {
                //月份小于等于12的平常获取方式
                month = Integer.parseInt(yearMonth.split("年")[1].split("月")[0]);
                // For month 12 the window ends in January of the next year, so endYear becomes
                // year + 1 and endMonth 1.
                if (month == 12) {
                    endYear = endYear + 1;
                    endMonth = 1;
                } else {
                    //下个月的月份
                    endMonth = month + 1;
                }
            }
            // startDay is the first day of the window and endDay its last day, in the next month
            // unless the window starts on the 1st.
            int startDay = 0, endDay = 0;
            /*判断日期是否是以0开头的，比如：05日，调整第三个日期逻辑*/
            if (day.indexOf("0") == 0) {
                //日期
                startDay = Integer.parseInt(day.substring(1, 2));
                //截止日期
                if (startDay == 1) {
                    // A window starting on the 1st covers the whole chosen month and ends on its
                    // last day, so a 30-day month gives endDay 30.
                    endDay = DateUtils.getDaysInMonth(year, month);
                    // These undo the next-month and December rollover set above, keeping the end
                    // inside the same month.
                    endMonth = month;
                    endYear = year;
                } else {
                    // For days 02 to 09 the end is the day before in the next month; for "05" the
                    // window is May 5 to June 4.
                    endDay = startDay - 1;
                }
            } else {
                //日期
                startDay = Integer.parseInt(day);
                //截止日期
                endDay = startDay - 1;
            }

            // All tallies are reset before counting, because the loops below only add to them.
            morningCount = 0;
            dayCount = 0;
            middleCount = 0;
            nightCount = 0;

            paidLeaveHours = 0.00;
            takeWorkingHours = 0.00;
            personalLeaveHours = 0.00;
            sickLeaveHours = 0.00;
            otherLeaveHours = 0.00;


            // Opens the Overtime store with its table schema and queries it with two empty
            // strings; the returned list is filtered by time here. For day "15" of month 3 the
            // window starts on day 15 of month 3 and ends before day 15 of month 4, since endDay +
            // 1 is 15.
            overtimeStore = new LocalDatabase(activity, "Overtime", TableSchemas.getInstance().createOvertimeTableSql());
            List<ShiftRecord> overtimeList = RecordQueries.getInstance().queryOvertimeRecords(overtimeStore, "", "");

            // The window runs from the start of its first day to the start of the day after its
            // last day. The stored time is compared as epoch milliseconds.
            for (int i = 0; i < overtimeList.size(); i++) {
                /*判断时间*/
                if (Long.parseLong(DateUtils.toTimeMillis(year, month, startDay)) <= Long.parseLong(overtimeList.get(i).time) &&
                        Long.parseLong(overtimeList.get(i).time) < Long.parseLong(DateUtils.toTimeMillis(endYear, endMonth, endDay + 1))) {


                    /*统计早中晚班次*/
                    switch ((overtimeList).get(i).shift) {
                        /*早班*/
                        case "早班":
                            // Each matching record adds one day to its shift's count; a shift text
                            // outside the four cases is skipped.
                            morningCount++;
                            break;
                        /*白班*/
                        case "白班":
                            dayCount++;
                            break;
                        /*中班*/
                        case "中班":
                            middleCount++;
                            break;
                        /*晚班*/
                        case "晚班":
                            nightCount++;
                            break;
                    }
                }
            }

            // Leave records come from a separate Leave store and are filtered by the same window.
            leaveStore = new LocalDatabase(activity, "Leave", TableSchemas.getInstance().createLeaveTableSql());
            List<SalaryDeduction> dateLeaveList = RecordQueries.getInstance().queryLeaveRecords(leaveStore, "", "");

            for (int i = 0; i < dateLeaveList.size(); i++) {
                /*判断时间*/
                if (Long.parseLong(DateUtils.toTimeMillis(year, month, startDay)) <= Long.parseLong(dateLeaveList.get(i).time) &&
                        Long.parseLong(dateLeaveList.get(i).time) < Long.parseLong(DateUtils.toTimeMillis(endYear, endMonth, endDay + 1))) {
                    /*统计各类请假时长*/
                    switch (dateLeaveList.get(i).type) {
                        /*带薪休假*/
                        case "带薪休假":
                            // Hours plus minutes as a fraction of an hour: 3 hours and 30 minutes
                            // adds 3.5.
                            paidLeaveHours += Double.valueOf(dateLeaveList.get(i).hours) + dateLeaveList.get(i).minutes / 60.0;
                            break;
                        /*调休*/
                        case "调休":
                            takeWorkingHours += Double.valueOf(dateLeaveList.get(i).hours) + dateLeaveList.get(i).minutes / 60.0;
                            break;
                        /*事假*/
                        case "事假":
                            Log.e("TAG", personalLeaveHours + "ssss" + DateUtils.formatMoney(Double.valueOf(dateLeaveList.get(i).minutes / 60.00)));
                            // The same sum as the other types with the terms swapped; minutes /
                            // 60.00 is floating division, so 45 minutes adds 0.75.
                            personalLeaveHours += Double.valueOf(dateLeaveList.get(i).minutes / 60.00) + dateLeaveList.get(i).hours;
                            break;
                        /*病假*/
                        case "病假":
                            sickLeaveHours += Double.valueOf(dateLeaveList.get(i).hours) + dateLeaveList.get(i).minutes / 60.0;
                            break;
                        /*其他*/
                        case "其他假":
                            // Only a type exactly equal to "其他假" lands here; a type outside the
                            // five cases adds nothing.
                            otherLeaveHours += Double.valueOf(dateLeaveList.get(i).hours) + dateLeaveList.get(i).minutes / 60.0;
                            break;
                    }
                }

            }
            // An exception while writing the views, such as a null view after unbinding, is
            // printed and swallowed, so the totals are then not shown.
            try {

                // Shift counts are shown as whole days; leave totals go through
                // DateUtils.formatMoney with an hours suffix.
                morningShift.setText(morningCount + "天");
                dayShift.setText(dayCount + "天");
                middleShift.setText(middleCount + "天");
                nightShift.setText(nightCount + "天");
                paidLeave.setText(DateUtils.formatMoney(paidLeaveHours) + "小时");
                takeWorking.setText(DateUtils.formatMoney(takeWorkingHours) + "小时");
                leaveForPersonalAffairs.setText(DateUtils.formatMoney(personalLeaveHours) + "小时");
                sickLeave.setText(DateUtils.formatMoney(sickLeaveHours) + "小时");
                Other.setText(DateUtils.formatMoney(otherLeaveHours) + "小时");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the period that loadShiftData last wrote into the arguments under "time".
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            yearMonth = bundle.getString("time");
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (isVisibleToUser) {
            // Sets the shared Constents.statisticsPage to 3 before posting message 1 to the
            // handler.
            Constents.statisticsPage = 3;
            handler.sendEmptyMessage(1);
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onADReady() {

    }

    @Override
    public void AdShow() {

    }

    @Override
    public void OnClick() {

    }

    @Override
    public void onAdFailedToLoad(String msg) {
        // Only a failed load is logged; the other ad callbacks have empty bodies.
        Log.e("Ad_Android_SDK", "onAdFailedToLoad: " + msg);
    }

    @Override
    public void onAdClose() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields; a later load that writes to them ends in the catch in
        // loadShiftData.
        unbinder.unbind();
    }

}

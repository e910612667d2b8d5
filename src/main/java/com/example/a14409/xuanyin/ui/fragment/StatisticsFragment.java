/*
 * Shows overtime statistics for a date range, with hours split into weekday, rest-day and holiday
 * buckets priced at one, two and three times an hourly rate. The range comes from the arguments in
 * onCreate. View creation and becoming visible only post message 1 to StatisticsProgressHandler;
 * loadData with false does the real work. It reads the rate from preferences, queries the overtime
 * table through OvertimeCalculator, fills the nine labels, publishes the total to Constents and
 * restarts the arc bar, so the views must be bound first.
 */
package com.example.a14409.xuanyin.ui.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.a14409.wellenix.presenter.Constents;
import com.example.a14409.wellenix.utils.DateUtils;
import com.example.a14409.wellenix.utils.LocalDatabase;
import com.example.a14409.wellenix.utils.OvertimeCalculator;
import com.example.a14409.wellenix.utils.SpUtils;
import com.example.a14409.wellenix.utils.TableSchemas;
import com.example.xuanyin.R;
import com.youzh.ArcProgressBar;

public class StatisticsFragment extends Fragment {
    @BindView(R.id.arcProgressBar)
    ArcProgressBar arcProgressBar;
    @BindView(R.id.multiple1)
    TextView multiple1;
    /**
     * Hour totals per bucket, reset to zero and then replaced with the calculator's results on
     * each full load.
     */
    Double weekdayHours = 0.0;
    Double restDayHours = 0.0;
    Double holidayHours = 0.0;
    @BindView(R.id.osh1)
    TextView osh1;
    @BindView(R.id.sum1)
    TextView sum1;
    @BindView(R.id.hour_number1)
    TextView hourNumber1;
    @BindView(R.id.multiple2)
    TextView multiple2;
    @BindView(R.id.osh2)
    TextView osh2;
    @BindView(R.id.sum2)
    TextView sum2;
    @BindView(R.id.hour_number2)
    TextView hourNumber2;
    @BindView(R.id.multiple3)
    TextView multiple3;
    @BindView(R.id.osh3)
    TextView osh3;
    @BindView(R.id.sum3)
    TextView sum3;
    @BindView(R.id.hour_number3)
    TextView hourNumber3;
    private LocalDatabase overtimeDb;
    Double totalIncome = 0.0;
    private String startDate;
    private String endDate;

    /**
     * The handler is built at field initialization, so it exists before onCreateView or
     * setUserVisibleHint posts to it.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new StatisticsProgressHandler(this);
    private String hourlyRate;
    private Activity activity;

    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.statistics_fragment, container, false);
        unbinder=ButterKnife.bind(this,view);
        // The range read in onCreate is passed along, but with true it is not used.
        loadData(startDate,endDate,true);

        return view;
    }

    @Override
    public void onAttach(Activity activity) {
        this.activity = activity;
        super.onAttach(activity);
    }

    /**
     * When postToHandler is true this only posts message 1 and returns, leaving the dates and
     * totals unchanged.
     */
    public void loadData(String start, String end,boolean postToHandler) {
        if(postToHandler){
            handler.sendEmptyMessage(1);
            return;
        }
        // Only the start is stored in a field; end goes only into the arguments and the
        // calculator.
        startDate = start;
        // The range is written back into the arguments so that onCreate(Bundle) sees it on the next
        // creation.
        Bundle bundle = getArguments();
        if (bundle != null) {
            bundle.putString("time", start);
            bundle.putString("time2", end);
        }
        weekdayHours = 0.0;
        restDayHours = 0.0;
        holidayHours = 0.0;
        // A stored overtime rate takes precedence and the salary is read only when it is empty;
        // with neither set the rate is 0, so every amount shows zero.
        hourlyRate = SpUtils.getString(activity, "overtime");
        if (TextUtils.isEmpty(hourlyRate)) {
            // For a salary of 5280.50 the split keeps 5280 and integer division gives 30; 5000
            // gives 28, dropping the remainder. A non-numeric salary makes parseInt throw.
            if (TextUtils.isEmpty(SpUtils.getString(activity, "salary"))) {
                hourlyRate = "0";
            } else {
                // derive an hourly rate from the integer part of the monthly salary
                hourlyRate = (Integer.parseInt(SpUtils.getString(activity, "salary").split("\\.")[0]) / 176) + "";
            }
        }
        // A new LocalDatabase for the Overtime table, given that table's creation SQL, is built on
        // every full load.
        TableSchemas.getInstance();
        String overtimeSql = TableSchemas.createOvertimeTableSql();
        overtimeDb = new LocalDatabase(activity, "Overtime", overtimeSql);
        //这里需要初始化加班时间
        OvertimeCalculator.getInstance();
        // The result holds the weekday, rest-day and holiday totals in that order, which the next
        // three lines depend on.
        Double[] overtimeHours = OvertimeCalculator.calculateOvertime(overtimeDb, weekdayHours, restDayHours, holidayHours, start, end);
        weekdayHours = overtimeHours[0];
        restDayHours = overtimeHours[1];
        holidayHours = overtimeHours[2];
        // Each row shows the rate at its multiplier, that bucket's pay and its hours; a stored
        // rate that is not a number makes parseDouble throw here.
        osh1.setText(Double.parseDouble(hourlyRate) + "元/小时");
        sum1.setText("¥" + DateUtils.formatMoney(Double.parseDouble(hourlyRate) * weekdayHours));
        hourNumber1.setText(DateUtils.formatMoney(weekdayHours) + "小时");
        osh2.setText(Double.parseDouble(hourlyRate) * 2 + "元/小时");
        sum2.setText("¥" + DateUtils.formatMoney(Double.parseDouble(hourlyRate) * restDayHours * 2));
        hourNumber2.setText(DateUtils.formatMoney(restDayHours) + "小时");
        osh3.setText(Double.parseDouble(hourlyRate) * 3 + "元/小时");
        sum3.setText("¥" + DateUtils.formatMoney(Double.parseDouble(hourlyRate) * holidayHours * 3));
        hourNumber3.setText(DateUtils.formatMoney(holidayHours) + "小时");
        //计算出总收入
        totalIncome = Double.parseDouble(hourlyRate) * holidayHours * 3 + Double.parseDouble(hourlyRate) * restDayHours * 2 + Double.parseDouble(hourlyRate) * weekdayHours;
        // Example: a rate of 30 with 4 weekday, 2 rest-day and 1 holiday hours gives 120 + 120 +
        // 90 = 330, the sum of the three row amounts.
        Constents.totalIncome = totalIncome;
        arcProgressBar.restart();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The range is read under the keys time and time2, the same keys loadData writes back.
        Bundle bundle = getArguments();
        if (bundle != null) {
            startDate = bundle.getString("time");
            endDate = bundle.getString("time2");
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Each time the page becomes visible it sets statisticsPage to 1 and posts the same
        // message as onCreateView.
        if (isVisibleToUser) {
            Constents.statisticsPage = 1;

            handler.sendEmptyMessage(1);
        }
        super.setUserVisibleHint(isVisibleToUser);

    }

    @Override
    public void onResume() {
        super.onResume();

    }


    int progressPercent;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This assumes the view was created; if onCreateView() never ran, unbinder is null.
        unbinder.unbind();
    }
}

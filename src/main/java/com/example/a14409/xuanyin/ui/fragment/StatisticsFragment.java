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

/**
 * Shows overtime hours and pay at 1x, 2x and 3x the hourly rate for the stored date range, plus
 * their total.
 */
public class StatisticsFragment extends Fragment {
    @BindView(R.id.arcProgressBar)
    ArcProgressBar arcProgressBar;
    @BindView(R.id.multiple1)
    TextView multiple1;
    /**
     * Hours at 1x, 2x and 3x pay; they are reset to zero before each calculation.
     */
    Double hours1 = 0.0;
    Double hours2 = 0.0;
    Double hours3 = 0.0;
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
    private LocalDatabase config;
    Double totalIncome = 0.0;
    private String startDate;
    private String endDate;

    @SuppressLint("HandlerLeak")
    private Handler handler = new StatisticsProgressHandler(this);
    private String hourlyRate;
    private Activity activity;

    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.statistics_fragment, container, false);
        unbinder=ButterKnife.bind(this,view);
        // Passing true here only posts a message, so the calculation runs later through the
        // handler and not during inflation.
        loadData(startDate,endDate,true);

        return view;
    }

    @Override
    public void onAttach(Activity activity) {
        this.activity = activity;
        super.onAttach(activity);
    }

    /**
     * When isVisibleToUser is true this only posts message 1 and returns, leaving the dates and
     * totals unchanged.
     */
    public void loadData(String start, String end,boolean isVisibleToUser) {
        if(isVisibleToUser){
            handler.sendEmptyMessage(1);
            return;
        }
        startDate = start;
        // The range is written back into the arguments so that onCreate(Bundle) sees it on the next
        // creation.
        Bundle bundle = getArguments();
        if (bundle != null) {
            bundle.putString("time", start);
            bundle.putString("time2", end);
        }
        hours1 = 0.0;
        hours2 = 0.0;
        hours3 = 0.0;
        // A stored "overtime" rate takes precedence over any rate derived from the salary.
        hourlyRate = SpUtils.getString(activity, "overtime");
        if (TextUtils.isEmpty(hourlyRate)) {
            if (TextUtils.isEmpty(SpUtils.getString(activity, "salary"))) {
                // With neither value stored, the rate is 0 and every sum shows zero.
                hourlyRate = "0";
            } else {
                // derive an hourly rate from the integer part of the monthly salary
                hourlyRate = (Integer.parseInt(SpUtils.getString(activity, "salary").split("\\.")[0]) / 176) + "";
            }
        }
        TableSchemas.getInstance();
        String overtimeSql = TableSchemas.createOvertimeTableSql();
        config = new LocalDatabase(activity, "Overtime", overtimeSql);
        //这里需要初始化加班时间
        OvertimeCalculator.getInstance();
        // The three zero hour totals are passed in, and indexes 0 to 2 of the result replace them.
        Double[] calculateOvertime = OvertimeCalculator.calculateOvertime(config, hours1, hours2, hours3, start, end);
        hours1 = calculateOvertime[0];
        hours2 = calculateOvertime[1];
        hours3 = calculateOvertime[2];
        osh1.setText(Double.parseDouble(hourlyRate) + "元/小时");
        sum1.setText("¥" + DateUtils.formatMoney(Double.parseDouble(hourlyRate) * hours1));
        hourNumber1.setText(DateUtils.formatMoney(hours1) + "小时");
        osh2.setText(Double.parseDouble(hourlyRate) * 2 + "元/小时");
        sum2.setText("¥" + DateUtils.formatMoney(Double.parseDouble(hourlyRate) * hours2 * 2));
        hourNumber2.setText(DateUtils.formatMoney(hours2) + "小时");
        osh3.setText(Double.parseDouble(hourlyRate) * 3 + "元/小时");
        sum3.setText("¥" + DateUtils.formatMoney(Double.parseDouble(hourlyRate) * hours3 * 3));
        hourNumber3.setText(DateUtils.formatMoney(hours3) + "小时");
        //计算出总收入
        totalIncome = Double.parseDouble(hourlyRate) * hours3 * 3 + Double.parseDouble(hourlyRate) * hours2 * 2 + Double.parseDouble(hourlyRate) * hours1;
        // The total is shared through Constents so other screens can read it.
        Constents.totalIncome = totalIncome;
        arcProgressBar.restart();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            startDate = bundle.getString("time");
            endDate = bundle.getString("time2");
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (isVisibleToUser) {
            // Becoming visible records tab mode 1 and schedules a reload.
            Constents.statisticsPage = 1;

            handler.sendEmptyMessage(1);
        }
        super.setUserVisibleHint(isVisibleToUser);

    }

    @Override
    public void onResume() {
        super.onResume();

    }


    int nativeAdId;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This assumes the view was created; if onCreateView() never ran, unbinder is null.
        unbinder.unbind();
    }
}

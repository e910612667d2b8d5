/*
 * Shows overtime earnings for the current attendance period and the overtime entry for today or
 * yesterday. Each onResume first runs refreshSalaryInfo, then refreshOvertimeRecord.
 * refreshSalaryInfo reads stored settings and totals overtime hours per category from the local
 * Overtime database. It also writes hours, overtime pay and monthly income into the shared
 * Constents fields. refreshOvertimeRecord then looks up the entry for the displayed day. The order
 * matters because it reads the overtimeDb opened by refreshSalaryInfo. The arrow buttons switch
 * the displayed day and reload that entry, while the other buttons open the salary, calendar or
 * statistics screens or a popup for the displayed day.
 */
package com.example.a14409.xuanyin.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.example.a14409.wellenix.entity.record.SalaryRecord;
import com.example.a14409.wellenix.entity.record.ShiftRecord;
import com.example.a14409.wellenix.presenter.Constents;
import com.example.a14409.xuanyin.ui.activity.CalendarActivity;
import com.example.a14409.wellenix.ui.activity.SalaryActivity;
import com.example.a14409.wellenix.ui.activity.StatisticsActivity;
import com.example.a14409.wellenix.utils.DateUtils;
import com.example.a14409.wellenix.utils.LocalDatabase;
import com.example.a14409.wellenix.utils.OvertimeCalculator;
import com.example.a14409.wellenix.utils.PopupHelper;
import com.example.a14409.wellenix.utils.RecordQueries;
import com.example.a14409.wellenix.utils.SpUtils;
import com.example.a14409.wellenix.utils.TableSchemas;
import com.example.xuanyin.R;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import org.angmarch.views.NiceSpinner;

/**
 * 加班(Fragment)
 */
public class OvertimeFragment extends Fragment {
    @BindView(R.id.base_salary)
    TextView baseSalary;
    @BindView(R.id.checking_time)
    TextView checkingTime;
    @BindView(R.id.work_hour)
    TextView workHour;
    @BindView(R.id.income)
    TextView income;
    @BindView(R.id.income_month)
    TextView incomeMonth;
    @BindView(R.id.triangle_left_gray)
    ImageView triangleLeftGray;
    @BindView(R.id.these_two_days)
    TextView theseTwoDays;
    @BindView(R.id.triangle_right)
    ImageView triangleRight;
    @BindView(R.id.nice_spinner)
    NiceSpinner niceSpinner;
    @BindView(R.id.calendar)
    RelativeLayout calendar;
    @BindView(R.id.main_view)
    LinearLayout mainView;
    @BindView(R.id.statistics)
    RelativeLayout statistics;
    @BindView(R.id.yesterday_btn)
    Button yesterdayBtn;
    @BindView(R.id.image_x)
    ImageView imageX;
    @BindView(R.id.redouble)
    TextView redouble;
    @BindView(R.id.hour)
    TextView hour;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.text_bg)
    TextView textBg;
    @BindView(R.id.overtime_text)
    TextView overtimeText;
    @BindView(R.id.overtime_text_rel)
    RelativeLayout overtimeTextRel;
    // 本地加班数据库
    private LocalDatabase overtimeDb;
    // 本地工资统计数据库
    private LocalDatabase wageDb;
    // 工资数据对象
    private SalaryRecord wageRecord;
    // 加班日期
    static String selectedDate;
    // 每小时收入
    private String hourlyRate;
    // 工作日加班时长
    private Double weekdayHours;
    // 休息日加班时长
    private Double restDayHours;
    // 节假日加班时长
    private Double holidayHours;
    Unbinder unbinder;
    /**
     * Recomputes every figure from stored settings and the databases each time it runs; nothing is
     * carried over from a previous call.
     */
    final void refreshSalaryInfo() {
        String checkingDate = SpUtils.getString(getActivity(), "checking");
        String salaryPeriod = DateUtils.getSalaryPeriod(checkingDate);
        // The period text set here is read back below for the start day, so this must come first.
        checkingTime.setText(salaryPeriod);
        // 获取每小时的工资
        hourlyRate = SpUtils.getString(getActivity(), "overtime");
        // An explicit "overtime" rate wins; otherwise the rate comes from the base salary.
        if(TextUtils.isEmpty(hourlyRate)) {
            String baseSalaryStr = SpUtils.getString(getActivity(), "salary");
            // Takes the integer part of the stored salary and divides by 176 with integer
            // division. For example "3520.50" gives 3520/176 = 20, and "3000" gives 17. Without a
            // salary the rate is "0.0".
            hourlyRate = TextUtils.isEmpty(baseSalaryStr) ? "0.0"
                    : Integer.parseInt(SpUtils.getString(getActivity(), "salary").split("\\.")[0]) / 176 + "";
        }
        // 统计每个工种的时长，并且更新总时长数
        weekdayHours = 0.0;
        // The three counters are zeroed before each recount and passed in with the current
        // year-month label and the period start day.
        restDayHours = 0.0;
        holidayHours = 0.0;
        // Opened here and kept in a field, because refreshOvertimeRecord queries the same database
        // afterward.
        overtimeDb = new LocalDatabase(getActivity(), "Overtime", TableSchemas.getInstance().createOvertimeTableSql());
        // The period start day is the period text minus its first three characters, taken from the
        // part before the dash.
        Double[] overtimeHours = OvertimeCalculator.getInstance().calculateOvertime(overtimeDb, weekdayHours, restDayHours, holidayHours, DateUtils.getCurrentDatePart(1) + "年" + DateUtils.getCurrentDatePart(2) + "月", checkingTime.getText().toString().split("-")[0].substring(3));
        // Indexes 0, 1 and 2 are weekday, rest-day and holiday hours in that order.
        weekdayHours = overtimeHours[0];
        restDayHours = overtimeHours[1];
        holidayHours = overtimeHours[2];
        // Total hours count every category once. The pay below weighs them 1x, 2x and 3x the
        // hourly rate. For example, at rate 20, 4 weekday, 2 rest-day and 1 holiday hour give 80 +
        // 80 + 60 = 220.
        Constents.overtimeHours = weekdayHours + restDayHours + holidayHours;
        // 计算出本月的加班收入
        Constents.overtimePay = weekdayHours * Double.parseDouble(hourlyRate) + restDayHours * Double.parseDouble(hourlyRate) * 2 + holidayHours * Double.parseDouble(hourlyRate) * 3;
        // 获取当月的工资统计
        wageDb = new LocalDatabase(getActivity(), "WageStatistics", TableSchemas.getInstance().createWageStatisticsTableSql());
        // Looks up this month's wage record by the same year-month label used for the overtime
        // count.
        wageRecord = RecordQueries.getInstance().queryWageStatistics(wageDb, DateUtils.getCurrentDatePart(1) + "年" + DateUtils.getCurrentDatePart(2) + "月");
        // Without a wage record, income is overtime pay plus the stored base salary, or 0 when no
        // salary is stored.
        if(wageRecord == null) {
            if (!TextUtils.isEmpty(SpUtils.getString(getActivity(), "salary"))) {
                Constents.monthlyIncome = Constents.overtimePay + Double.parseDouble(SpUtils.getString(getActivity(), "salary"));
            } else {
                Constents.monthlyIncome = 0;
            }
        } else {
            // A computed overtime pay replaces the record's value only when positive; otherwise
            // the record's own overtime amount is used.
            if(Constents.overtimePay > 0) {
                wageRecord.overtimePay = DateUtils.formatMoney(Constents.overtimePay);
            }
            // Adds all eight wage fields as stored, with no subtraction, so each deduction counts
            // with whatever sign it holds.
            Constents.monthlyIncome = Double.parseDouble(wageRecord.basicPay) + Double.parseDouble(wageRecord.overtimePay) + Double.parseDouble(wageRecord.subsidy) + Double.parseDouble(wageRecord.otherDeduction) +
                    Double.parseDouble(wageRecord.leave) + Double.parseDouble(wageRecord.society) + Double.parseDouble(wageRecord.accumulation) + Double.parseDouble(wageRecord.incomeTax);
        }
        // 设置数据
        income.setText(DateUtils.formatMoney(Constents.overtimePay));
        // All three figures go through formatMoney, including the hour total.
        incomeMonth.setText(DateUtils.formatMoney(Constents.monthlyIncome));
        workHour.setText(DateUtils.formatMoney(Constents.overtimeHours));
    }

    /**
     * Reads the entry whose "date" column equals the displayed day label; only the first match is
     * shown.
     */
    final void refreshOvertimeRecord() {
        Log.e("TAG", theseTwoDays.getText().toString());
        List<ShiftRecord> records = RecordQueries.getInstance().queryOvertimeRecords(overtimeDb, "date", theseTwoDays.getText().toString());
        // With an entry, its details replace the record button; without one, the button comes back
        // so the user can add it.
        if(records.size() > 0) {
            overtimeTextRel.setVisibility(View.VISIBLE);
            yesterdayBtn.setVisibility(View.GONE);
            redouble.setText(records.get(0).multiple);
            // Minutes become fractions of an hour, so 2 h 30 min shows as 2.5.
            hour.setText(DateUtils.formatMoney(records.get(0).hours + records.get(0).minutes / 60.0) + "小时");
            // The multiplier comes from the stored label. A label outside these three leaves the
            // money text as it was.
            switch (records.get(0).multiple) {
                case "工作日1.0倍":
                    money.setText(DateUtils.formatMoney((records.get(0).hours + records.get(0).minutes / 60.0) * Double.parseDouble(hourlyRate)) + "元");
                    break;
                case "休息日2.0倍":
                    money.setText(DateUtils.formatMoney((records.get(0).hours + records.get(0).minutes / 60.0) * 2 * Double.parseDouble(hourlyRate)) + "元");
                    break;
                case "节假日3.0倍":
                    money.setText(DateUtils.formatMoney((records.get(0).hours + records.get(0).minutes / 60.0) * 3 * Double.parseDouble(hourlyRate)) + "元");
                    break;
            }
        } else {
            overtimeTextRel.setVisibility(View.GONE);
            yesterdayBtn.setVisibility(View.VISIBLE);
        }
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.overtime_fragment, container, false);
        // Binding must come first because the spinner and day label below are bound fields.
        unbinder = ButterKnife.bind(this, layout);
        // 在加班层定义的下拉控件实现
        final LinkedList<String> dataSet = new LinkedList<>(Arrays.asList("白班", "早班", "中班", "晚班", "休息"));
        // The same list is handed to the click listener, so its item positions match what the
        // spinner shows.
        niceSpinner.attachDataSource(dataSet, niceSpinner);
        niceSpinner.addOnItemClickListener(new OvertimeItemClickListener(this, dataSet));
        // 定义加班的时间信息
        selectedDate = DateUtils.getDayLabel(1);
        theseTwoDays.setText(selectedDate);
        return layout;
    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Override
    public final void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }
    @Override
    public final void onResume() {
        super.onResume();
        // 判断底薪控件的显示状态
        if(!TextUtils.isEmpty(SpUtils.getString(getActivity(), "salary")) & !SpUtils.getString(getActivity(), "salary").equals("0")) {
            baseSalary.setVisibility(View.GONE);
        } else {
            baseSalary.setVisibility(View.VISIBLE);
        }
        // 定义考勤时间，识别当前考勤期，并且进行信息的更新
        refreshSalaryInfo();
        // Must follow refreshSalaryInfo, which sets hourlyRate and overtimeDb used here.
        refreshOvertimeRecord();
    }
    @OnClick({R.id.base_salary, R.id.calendar, R.id.triangle_right, R.id.triangle_left_gray, R.id.statistics, R.id.yesterday_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.base_salary:
                // 设置底薪
                startActivity(new Intent(getActivity(), SalaryActivity.class));
                break;
            case R.id.calendar:
                // 查看日历
                Intent calendarIntent = new Intent(getActivity(), CalendarActivity.class);
                // The period text is passed as the "time" extra so the next screen works on the
                // same attendance period.
                calendarIntent.putExtra("time", checkingTime.getText().toString());
                startActivity(calendarIntent);
                break;
            case R.id.statistics:
                // 明细记录
                Intent statisticsIntent = new Intent(getActivity(), StatisticsActivity.class);
                statisticsIntent.putExtra("time", checkingTime.getText().toString());
                startActivity(statisticsIntent);
                break;
            case R.id.triangle_right:
                // 选择今天
                triangleRight.setImageResource(R.mipmap.triangle_right_gray);
                triangleLeftGray.setImageResource(R.mipmap.triangle_left);
                theseTwoDays.setText(DateUtils.getDayLabel(1));
                selectedDate = DateUtils.getDayLabel(1);
                refreshOvertimeRecord();
                break;
            case R.id.triangle_left_gray:
                // 选择昨天
                triangleLeftGray.setImageResource(R.mipmap.triangle_left_gray);
                triangleRight.setImageResource(R.mipmap.triangle_right);
                theseTwoDays.setText(DateUtils.getDayLabel(0));
                selectedDate = DateUtils.getDayLabel(0);
                refreshOvertimeRecord();
                break;
            case R.id.yesterday_btn:
                // The popup gets the displayed day label and a callback bound to this fragment.
                PopupHelper.getInstance().showPopup(getActivity(), mainView, theseTwoDays.getText().toString(), new OvertimeRefreshCallback(this));
                break;
        }
    }
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views; they must not be used after this until the next onCreateView.
        this.unbinder.unbind();
    }
}

/*
 * Shows one month's salary sheet: pay, overtime, subsidy and deduction rows plus their subtotals,
 * keyed by a month string such as the one HuntingFragment passes under "time". Each refresh is
 * posted as message 1 to the handler, while loadMonth(month, false) does the work. It reads the
 * month's SalaryRecord from the WageStatistics database, or builds one from the "salary"
 * preference and Constents.overtimePay. Tapping a row opens EditActivity with the row's title and
 * amount; on return, onResume reads the edit from Constents, shows it and replaces the month's row
 * in the database. The import button copies the previous month's saved record onto this month.
 */
package com.example.a14409.wellenix.ui.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.modificator.waterwave_progress.WaterWaveProgress;

import com.example.a14409.wellenix.entity.record.SalaryRecord;
import com.example.a14409.wellenix.presenter.Constents;
import com.example.a14409.wellenix.ui.activity.EditActivity;
import com.example.a14409.wellenix.utils.DateUtils;
import com.example.a14409.wellenix.utils.LocalDatabase;
import com.example.a14409.wellenix.utils.RecordInserter;
import com.example.a14409.wellenix.utils.RecordQueries;
import com.example.a14409.wellenix.utils.SpUtils;
import com.example.a14409.wellenix.utils.TableSchemas;
import com.example.xuanyin.R;

public class MonthlyFragment extends Fragment {
    /**
     * Set in onAttach; it is the Context for preferences, the database and intents.
     */
    Activity activity;
    Unbinder binding;
    /**
     * Month key, e.g. "2024年5月". onCreate reads it from the "time" argument, and each
     * loadMonth(..., false) replaces it.
     */
    private String month;
    /**
     * Net of all eight rows as last computed. Deductions are kept as negative strings (defaults
     * "-0.00", percentAmount adds "-"), so a plain sum gives the net.
     */
    double total;
    /**
     * Created anew by each loadMonth(..., false). The import path and onResume use it, so that
     * call must have run first.
     */
    private LocalDatabase storage;
    /**
     * The shown month's record, either read from the database or built from defaults in loadMonth.
     * onResume overwrites its fields and saves it.
     */
    private SalaryRecord salaryRecord;
    @BindView(R.id.to_lead)
    Button toLead;
    @BindView(R.id.subsidy)
    TextView subsidy;
    @BindView(R.id.rests)
    TextView rests;
    @BindView(R.id.society)
    TextView society;
    @BindView(R.id.leave)
    TextView leave;
    @BindView(R.id.income_tax)
    TextView incomeTax;
    @BindView(R.id.deduct)
    TextView deduct;
    @BindView(R.id.basicgz)
    TextView basicgz;
    @BindView(R.id.accumulation)
    TextView accumulation;
    @BindView(R.id.basic)
    TextView basic;
    @BindView(R.id.work_overtime)
    TextView workOvertime;
    @BindView(R.id.waterWaveProgress1)
    WaterWaveProgress waterWaveProgress1;
    @BindView(R.id.leave_click)
    RelativeLayout leaveClick;
    @BindView(R.id.basicgz_click)
    RelativeLayout basicgzClick;
    @BindView(R.id.subsidy_click)
    RelativeLayout subsidyClick;
    @BindView(R.id.rests_deduct)
    TextView restsDeduct;
    @BindView(R.id.rests_deduct_click)
    RelativeLayout restsDeductClick;
    @BindView(R.id.work_overtime_click)
    RelativeLayout workOvertimeClick;
    @BindView(R.id.society_click)
    RelativeLayout societyClick;
    @BindView(R.id.accumulation_click)
    RelativeLayout accumulationClick;
    @BindView(R.id.income_tax_click)
    RelativeLayout incomeTaxClick;
    @SuppressLint("HandlerLeak")
    private Handler handler = new MonthlyDataHandler(this);

    /**
     * Turns a percentage entry into a negative share of the basic pay shown in basicgz, e.g.
     * basicgz "5000" and "10%" give "-500.0". With no "salary" preference saved, it gives "-0.00".
     * Empty or null input, and any input not ending in "%", come back unchanged.
     */
    private String percentAmount(String amount) {
        if (TextUtils.isEmpty(amount)) {

        } else {
            if (amount.endsWith("%")) {
                if (TextUtils.isEmpty(SpUtils.getString(activity, "salary"))) {
                    amount = "-" + "0.00";
                } else {
                    double base = Double.parseDouble(basicgz.getText().toString());
                    amount = "-" + base * Double.parseDouble(amount.substring(0, amount.length() - 1)) / 100;
                }
            }
        }
        return amount;
    }

    @OnClick({R.id.work_overtime_click, R.id.basicgz_click, R.id.subsidy_click, R.id.rests_deduct_click, R.id.leave_click, R.id.society_click, R.id.accumulation_click, R.id.income_tax_click, R.id.to_lead})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.to_lead:
                // Imports last month's sheet. "2024年1月" takes "2023年12月", and "2024年5月" takes
                // "2024年4月".
                String[] split = month.split("年");
                String[] split1 = split[1].split("月");
                String[] split2 = split1[0].split("\\.");
                int lastMonth = Integer.parseInt(split2[0]);
                int lastYear = Integer.parseInt(split[0]);
                if (Integer.parseInt(split1[0]) == 1) {
                    lastMonth = 12;
                    lastYear = lastYear - 1;
                } else {
                    lastMonth = lastMonth - 1;
                }
                // Last month's saved sheet is saved again as the shown month's, then the shown
                // month is reloaded; with no sheet saved last month nothing changes.
                SalaryRecord last = RecordQueries.queryWageStatistics(storage, lastYear + "年" + lastMonth + "月");
                if (last != null) {
                    // Only the copy's month changes, and last month's own row stays in the
                    // database. The shown month's row is deleted first, so one row remains for it.
                    last.monthTime = month;
                    storage.delete("monthtime", month);
                    RecordInserter.insertWageStatistics(storage, last);
                }
                // Posts a refresh whether or not anything was copied.
                loadMonth(month, true);
                break;
            // Each row opens EditActivity with its title and the amount it shows now. The result
            // comes back through Constents in onResume.
            case R.id.work_overtime_click:
                openEdit("加班工资", workOvertime.getText().toString());
                break;
            case R.id.basicgz_click:
                openEdit("基本工资", basicgz.getText().toString());
                break;
            case R.id.subsidy_click:
                openEdit("补贴项目合计", subsidy.getText().toString());
                break;
            case R.id.rests_deduct_click:
                openEdit("其他扣款", restsDeduct.getText().toString());
                break;
            case R.id.leave_click:
                openEdit("请假", leave.getText().toString());
                break;
            case R.id.society_click:
                openEdit("社保", society.getText().toString());
                break;
            case R.id.accumulation_click:
                openEdit("公积金", accumulation.getText().toString());
                break;
            case R.id.income_tax_click:
                openEdit("所得税扣款", incomeTax.getText().toString());
                break;
        }
    }

    private void openEdit(String title, String money) {
        Intent intent = new Intent(activity, EditActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("money", money);
        startActivity(intent);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        View view = layoutInflater.inflate(R.layout.monthly_fragment, viewGroup, false);
        binding = ButterKnife.bind(this, view);
        // The views are bound here, but they are only filled later, when the handler gets message
        // 1.
        loadMonth(month, true);
        return view;
    }

    @Override
    public final void onAttach(Activity activity) {
        // Gives loadMonth, percentAmount and openEdit their Context.
        this.activity = activity;
        super.onAttach(activity);
    }

    /**
     * When postToHandler is true, this only posts message 1 to the handler. Otherwise it stores the
     * month, writes it back into the arguments, and fills every field from the database or from
     * defaults.
     */
    public final void loadMonth(String month, boolean postToHandler) {
        // The month argument is ignored on this path.
        if (postToHandler) {
            handler.sendEmptyMessage(1);
            return;
        }
        this.month = month;
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Writes the month back into the arguments; HuntingFragment gives all three pages one
            // Bundle, so they see it too.
            bundle.putString("time", month);
        }
        waterWaveProgress1.setShowProgress(true);
        waterWaveProgress1.animateWave();
        TableSchemas.getInstance();
        // A new database helper is opened on every load, for the WageStatistics table with its
        // create SQL from TableSchemas.
        storage = new LocalDatabase(activity,"WageStatistics", TableSchemas.createWageStatisticsTableSql());
        RecordQueries.getInstance();
        salaryRecord = RecordQueries.queryWageStatistics(storage,month);
        // With no saved record, pay defaults to the "salary" preference, or to 0.00 when that is
        // empty.
        if (salaryRecord == null) {
            if (TextUtils.isEmpty(SpUtils.getString(this.activity, "salary"))) {
                total = 0.00;
                basicgz.setText("0.00");
                basic.setText("0.00");
            } else {
                total = Double.parseDouble(SpUtils.getString(this.activity, "salary"));
                basicgz.setText(SpUtils.getString(this.activity, "salary"));
                basic.setText(SpUtils.getString(this.activity, "salary"));
            }
            deduct.setText("-0.00");
            rests.setText("-0.00");
            // For the current month, only overtime and the basic subtotal change, both from
            // Constents.overtimePay. E.g. salary 5000 and overtime 300 show the formatted 5300,
            // and total is set from it; the other rows keep their present text. Any other month
            // zeroes every row.
            if (Constents.shownMonth.equals(Constents.currentMonth)){
                workOvertime.setText(DateUtils.formatMoney(Constents.overtimePay));
                if (TextUtils.isEmpty(SpUtils.getString(this.activity, "salary"))) {
                    basic.setText(DateUtils.formatMoney(Constents.overtimePay));
                    total = Double.parseDouble(DateUtils.formatMoney(Constents.overtimePay));
                }else {
                    basic.setText(DateUtils.formatMoney(Double.parseDouble(SpUtils.getString(this.activity, "salary"))+Constents.overtimePay));
                    total = Double.parseDouble(DateUtils.formatMoney(Double.parseDouble(SpUtils.getString(this.activity, "salary"))+Constents.overtimePay));
                }
            }else {
                workOvertime.setText("0.00");
                subsidy.setText("0.00");
                restsDeduct.setText("-0.00");
                leave.setText("-0.00");
                society.setText("-0.00");
                accumulation.setText("-0.00");
                incomeTax.setText("-0.00");
            }
            // The record is built from the shown text but not saved here. Its monthTime stays
            // unset until onResume saves an edit.
            salaryRecord = new SalaryRecord();
            salaryRecord.basicPay = basicgz.getText().toString();
            salaryRecord.overtimePay = workOvertime.getText().toString();
            salaryRecord.subsidyDetail = subsidy.getText().toString();
            salaryRecord.subsidy = subsidy.getText().toString();
            salaryRecord.otherDeduction = restsDeduct.getText().toString();
            salaryRecord.leave = leave.getText().toString();
            salaryRecord.society = society.getText().toString();
            salaryRecord.accumulation = accumulation.getText().toString();
            salaryRecord.incomeTax = incomeTax.getText().toString();
        } else {
            // For the current month, a live overtime value above zero replaces the saved one, in
            // memory only.
            if (Constents.overtimePay > 0&&Constents.shownMonth.equals(Constents.currentMonth)) {
                salaryRecord.overtimePay = DateUtils.formatMoney(Constents.overtimePay);
            }
            // E.g. 5000 + 300 + 200 − 100 − 50 − 400 − 300 − 20 gives 4630. A field that is not a
            // number throws NumberFormatException out of this method.
            total = Double.parseDouble(salaryRecord.basicPay) +
                    Double.parseDouble(salaryRecord.overtimePay) +
                    Double.parseDouble(salaryRecord.subsidy) +
                    Double.parseDouble(salaryRecord.otherDeduction) +
                    Double.parseDouble(salaryRecord.leave) +
                    Double.parseDouble(salaryRecord.society) +
                    Double.parseDouble(salaryRecord.accumulation) +
                    Double.parseDouble(salaryRecord.incomeTax);
            // The three subtotals are pay plus overtime, other deduction plus leave, and insurance
            // plus fund plus tax. They are shown in Double's own text form, such as "5300.0".
            basic.setText((Double.parseDouble(salaryRecord.basicPay) + Double.parseDouble(salaryRecord.overtimePay)) + "");
            deduct.setText((Double.parseDouble(salaryRecord.otherDeduction) + Double.parseDouble(salaryRecord.leave)) + "");
            rests.setText((Double.parseDouble(salaryRecord.society) + Double.parseDouble(salaryRecord.accumulation) + Double.parseDouble(salaryRecord.incomeTax)) + "");
            basicgz.setText(salaryRecord.basicPay);
            workOvertime.setText(salaryRecord.overtimePay);
            subsidy.setText(salaryRecord.subsidy);
            restsDeduct.setText(salaryRecord.otherDeduction);
            leave.setText(salaryRecord.leave);
            society.setText(salaryRecord.society);
            accumulation.setText(salaryRecord.accumulation);
            incomeTax.setText(salaryRecord.incomeTax);
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // Without arguments, month stays null.
        if (args != null) {
            month = args.getString("time");
        }
    }

    @Override
    public final void onHiddenChanged(boolean hidden) {
        // Only the hiding transition sets Constents.statisticsPage to 2 and posts a refresh. Showing the page
        // does neither.
        if (hidden){
            Log.e("TAG", "onHiddenChanged: "+ Constents.statisticsPage);
            Constents.statisticsPage = 2;
            handler.sendEmptyMessage(1);
        }
        super.onHiddenChanged(hidden);

    }
    @Override
    public final void onResume() {
        super.onResume();
        // The flag is cleared first, so each edit is applied once even if this fragment resumes
        // again.
        if (Constents.salaryEdited) {
            Constents.salaryEdited = false;
            try {
                // Each sum sits in its own try. A value that does not parse, such as one ending in
                // "%", leaves only that sum as it was.
                total = Double.parseDouble(Constents.editedSalary.basicPay)
                        + Double.parseDouble(Constents.editedSalary.overtimePay)
                        + Double.parseDouble(Constents.editedSalary.subsidy)
                        + Double.parseDouble(Constents.editedSalary.otherDeduction)
                        + Double.parseDouble(Constents.editedSalary.leave)
                        + Double.parseDouble(Constents.editedSalary.society)
                        + Double.parseDouble(Constents.editedSalary.accumulation)
                        + Double.parseDouble(Constents.editedSalary.incomeTax);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            try {
                basic.setText((Double.parseDouble(Constents.editedSalary.basicPay) + Double.parseDouble(Constents.editedSalary.overtimePay)) + "");
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            try {
                deduct.setText((Double.parseDouble(Constents.editedSalary.otherDeduction) + Double.parseDouble(Constents.editedSalary.leave)) + "");
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            try {
                rests.setText((Double.parseDouble(Constents.editedSalary.society) + Double.parseDouble(Constents.editedSalary.accumulation) + Double.parseDouble(Constents.editedSalary.incomeTax)) + "");
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            // Amounts are shown as entered, percent signs included.
            basicgz.setText(Constents.editedSalary.basicPay);
            workOvertime.setText(Constents.editedSalary.overtimePay);
            subsidy.setText(Constents.editedSalary.subsidy);
            restsDeduct.setText(Constents.editedSalary.otherDeduction);
            leave.setText(Constents.editedSalary.leave);
            society.setText(Constents.editedSalary.society);
            accumulation.setText(Constents.editedSalary.accumulation);
            incomeTax.setText(Constents.editedSalary.incomeTax);
            //   保存数据到数据库
            salaryRecord.monthTime = this.month;
            salaryRecord.basicPay = Constents.editedSalary.basicPay;
            salaryRecord.overtimePay = Constents.editedSalary.overtimePay;
            salaryRecord.subsidyDetail = Constents.editedSalary.subsidy;
            salaryRecord.subsidy = Constents.editedSalary.subsidy;
            salaryRecord.otherDeduction = Constents.editedSalary.otherDeduction;
            salaryRecord.leave = Constents.editedSalary.leave;
            // Percentages become amounts only in the saved record, read against basicgz, which now
            // holds the new basic pay.
            salaryRecord.society = percentAmount(Constents.editedSalary.society);
            salaryRecord.accumulation = percentAmount(Constents.editedSalary.accumulation);
            salaryRecord.incomeTax = percentAmount(Constents.editedSalary.incomeTax);
            handler.sendEmptyMessage(1);
            // Deleting by monthtime before inserting keeps a single row for this month.
            storage.delete("monthtime",month);
            RecordInserter.getInstance();
            RecordInserter.insertWageStatistics(storage,salaryRecord);
        }
    }
    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // After this, the bound view fields stay null until onCreateView binds them again.
        binding.unbind();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}

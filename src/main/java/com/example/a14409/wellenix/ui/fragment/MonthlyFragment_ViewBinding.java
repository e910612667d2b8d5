/*
 * Binds the payslip screen's views to a MonthlyFragment. The constructor looks up twelve
 * display-only views and nine clickable views in the inflated layout and stores each in the
 * fragment's matching field. Every click from the nine goes to the fragment's single
 * onViewClicked(View). Those nine views are also kept in private fields so that unbind can detach
 * their listeners later. The constructor needs a layout that already holds every listed id, and
 * unbind may run only once per binding.
 */
package com.example.a14409.wellenix.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.modificator.waterwave_progress.WaterWaveProgress;

import com.example.xuanyin.R;

/**
 *
 * 工资单界面
 */
public class MonthlyFragment_ViewBinding implements Unbinder  {
    /**
     * The fragment being bound. Setting it to null in unbind marks the binding as cleared, and a
     * second unbind call checks that mark.
     */
    private MonthlyFragment target;

    /**
     * Each clickable view is kept here, separate from the fragment's own field, because unbind
     * nulls the fragment fields first and still needs these references to remove the listeners.
     */
    private View viewToLead;
    private View viewBasicgzClick;
    private View viewWorkOvertimeClick;
    private View viewSubsidyClick;
    private View viewRestsDeductClick;
    private View viewLeaveClick;
    private View viewSocietyClick;
    private View viewAccumulationClick;
    private View viewIncomeTaxClick;



    /**
     * Runs once per inflated layout. It fails fast: any missing id or wrong widget type throws at
     * this point instead of leaving a null field for later code to hit.
     */
    public MonthlyFragment_ViewBinding(final com.example.a14409.wellenix.ui.fragment.MonthlyFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType looks up the id and casts in one step. If the view is absent it
        // throws an exception that names the field, using the description string.
        target.waterWaveProgress1 = Utils.findRequiredViewAsType(source, R.id.waterWaveProgress1, "field 'waterWaveProgress1'", WaterWaveProgress.class);
        target.basic = Utils.findRequiredViewAsType(source, R.id.basic, "field 'basic'", TextView.class);
        target.basicgz = Utils.findRequiredViewAsType(source, R.id.basicgz, "field 'basicgz'", TextView.class);
        target.workOvertime = Utils.findRequiredViewAsType(source, R.id.work_overtime, "field 'workOvertime'", TextView.class);
        target.subsidy = Utils.findRequiredViewAsType(source, R.id.subsidy, "field 'subsidy'", TextView.class);
        target.deduct = Utils.findRequiredViewAsType(source, R.id.deduct, "field 'deduct'", TextView.class);
        target.restsDeduct = Utils.findRequiredViewAsType(source, R.id.rests_deduct, "field 'restsDeduct'", TextView.class);
        target.leave = Utils.findRequiredViewAsType(source, R.id.leave, "field 'leave'", TextView.class);
        target.rests = Utils.findRequiredViewAsType(source, R.id.rests, "field 'rests'", TextView.class);
        target.society = Utils.findRequiredViewAsType(source, R.id.society, "field 'society'", TextView.class);
        target.accumulation = Utils.findRequiredViewAsType(source, R.id.accumulation, "field 'accumulation'", TextView.class);
        target.incomeTax = Utils.findRequiredViewAsType(source, R.id.income_tax, "field 'incomeTax'", TextView.class);

        // Clickable views are looked up first and cast afterwards, because the same View object
        // serves both as the fragment field and as the listener host kept in viewToLead.
        view = Utils.findRequiredView(source, R.id.to_lead, "field 'toLead' and method 'onViewClicked'");
        target.toLead = Utils.castView(view, R.id.to_lead, "field 'toLead'", Button.class);
        viewToLead = view;
        // The debouncing listener ignores further clicks until the first one has been handled on
        // the main thread. A quick double tap on the button therefore reaches the fragment only
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All nine listeners call this same method, so the fragment must tell them apart
                // by p0's id. A new clickable id also needs a branch there.
                target.onViewClicked(p0);
            }
        });

        // The eight RelativeLayout rows below follow the same pattern as the button above: a
        // field, a kept reference and a shared click handler.
        view = Utils.findRequiredView(source, R.id.basicgz_click, "field 'basicgzClick' and method 'onViewClicked'");
        target.basicgzClick = Utils.castView(view, R.id.basicgz_click, "field 'basicgzClick'", RelativeLayout.class);
        viewBasicgzClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.work_overtime_click, "field 'workOvertimeClick' and method 'onViewClicked'");
        target.workOvertimeClick = Utils.castView(view, R.id.work_overtime_click, "field 'workOvertimeClick'", RelativeLayout.class);
        viewWorkOvertimeClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.subsidy_click, "field 'subsidyClick' and method 'onViewClicked'");
        target.subsidyClick = Utils.castView(view, R.id.subsidy_click, "field 'subsidyClick'", RelativeLayout.class);
        viewSubsidyClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.rests_deduct_click, "field 'restsDeductClick' and method 'onViewClicked'");
        target.restsDeductClick = Utils.castView(view, R.id.rests_deduct_click, "field 'restsDeductClick'", RelativeLayout.class);
        viewRestsDeductClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.leave_click, "field 'leaveClick' and method 'onViewClicked'");
        target.leaveClick = Utils.castView(view, R.id.leave_click, "field 'leaveClick'", RelativeLayout.class);
        viewLeaveClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.society_click, "field 'societyClick' and method 'onViewClicked'");
        target.societyClick = Utils.castView(view, R.id.society_click, "field 'societyClick'", RelativeLayout.class);
        viewSocietyClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.accumulation_click, "field 'accumulationClick' and method 'onViewClicked'");
        target.accumulationClick = Utils.castView(view, R.id.accumulation_click, "field 'accumulationClick'", RelativeLayout.class);
        viewAccumulationClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.income_tax_click, "field 'incomeTaxClick' and method 'onViewClicked'");
        target.incomeTaxClick = Utils.castView(view, R.id.income_tax_click, "field 'incomeTaxClick'", RelativeLayout.class);
        viewIncomeTaxClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The field is read into a local and then nulled before anything else is cleared, so a
        // repeated unbind throws instead of clearing twice.
        MonthlyFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fragment's view fields lets the old view tree be collected while the
        // fragment instance lives on, for example on the back stack.
        target.waterWaveProgress1 = null;
        target.basic = null;
        target.basicgz = null;
        target.workOvertime = null;
        target.subsidy = null;
        target.deduct = null;
        target.restsDeduct = null;
        target.leave = null;
        target.rests = null;
        target.society = null;
        target.accumulation = null;
        target.incomeTax = null;
        target.toLead = null;

        target.basicgzClick = null;
        target.workOvertimeClick = null;
        target.subsidyClick = null;
        target.restsDeductClick = null;
        target.leaveClick = null;
        target.societyClick = null;
        target.accumulationClick = null;
        target.incomeTaxClick = null;

        // Removing each listener breaks the link from the view to the anonymous listener, which
        // still holds the fragment through the captured target parameter.
        viewToLead.setOnClickListener(null);
        viewToLead = null;
        viewBasicgzClick.setOnClickListener(null);
        viewBasicgzClick = null;
        viewWorkOvertimeClick.setOnClickListener(null);
        viewWorkOvertimeClick = null;
        viewSubsidyClick.setOnClickListener(null);
        viewSubsidyClick = null;
        viewRestsDeductClick.setOnClickListener(null);
        viewRestsDeductClick = null;
        viewLeaveClick.setOnClickListener(null);
        viewLeaveClick = null;
        viewSocietyClick.setOnClickListener(null);
        viewSocietyClick = null;
        viewAccumulationClick.setOnClickListener(null);
        viewAccumulationClick = null;
        viewIncomeTaxClick.setOnClickListener(null);
        viewIncomeTaxClick = null;

    }
}

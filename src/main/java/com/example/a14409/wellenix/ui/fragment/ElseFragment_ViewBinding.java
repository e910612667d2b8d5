/*
 * Binds and unbinds the statistics fragment's views for ButterKnife. The constructor looks up each
 * of the eleven views by id in the inflated source view and assigns it to the matching fragment
 * field. findRequiredViewAsType throws if a view is missing or has the wrong type. unbind clears
 * those same fields and its own target, so it can succeed only once.
 */
package com.example.a14409.wellenix.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.xuanyin.R;

public class ElseFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; a null value marks the bindings as already
     * cleared.
     */
    private ElseFragment target;

    public ElseFragment_ViewBinding(ElseFragment target, View source) {
        this.target = target;

        target.morningShift = Utils.findRequiredViewAsType(source, R.id.morning_shift, "field 'morningShift'", TextView.class);
        target.dayShift = Utils.findRequiredViewAsType(source, R.id.day_shift, "field 'dayShift'", TextView.class);
        target.middleShift = Utils.findRequiredViewAsType(source, R.id.middle_shift, "field 'middleShift'", TextView.class);
        target.nightShift = Utils.findRequiredViewAsType(source, R.id.night_shift, "field 'nightShift'", TextView.class);
        target.paidLeave = Utils.findRequiredViewAsType(source, R.id.paid_leave, "field 'paidLeave'", TextView.class);
        target.takeWorking = Utils.findRequiredViewAsType(source, R.id.take_working, "field 'takeWorking'", TextView.class);
        target.leaveForPersonalAffairs = Utils.findRequiredViewAsType(source, R.id.leave_for_personal_affairs, "field 'leaveForPersonalAffairs'", TextView.class);
        target.sickLeave = Utils.findRequiredViewAsType(source, R.id.sick_leave, "field 'sickLeave'", TextView.class);
        target.Other = Utils.findRequiredViewAsType(source, R.id.Other, "field 'Other'", TextView.class);
        target.bannerContainer = Utils.findRequiredViewAsType(source, R.id.relat_ad, "field 'bannerContainer'", RelativeLayout.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", ImageView.class);
    }

    @Override
    public void unbind() {
        ElseFragment target = this.target;
        // A second unbind throws rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fields are nulled so the fragment no longer holds views from the destroyed layout.
        target.morningShift = null;
        target.dayShift = null;
        target.middleShift = null;
        target.nightShift = null;
        target.paidLeave = null;
        target.takeWorking = null;
        target.leaveForPersonalAffairs = null;
        target.sickLeave = null;
        target.Other = null;
        target.bannerContainer = null;
        target.banner = null;
    }
}

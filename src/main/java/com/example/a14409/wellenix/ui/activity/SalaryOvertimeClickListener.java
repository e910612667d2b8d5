/*
 * Click handler that passes overtimeEdit to the KeyboardHelper's attach. It mirrors
 * SalarySalaryClickListener, which passes salaryEdit instead.
 */
package com.example.a14409.wellenix.ui.activity;

import android.view.View;

import com.example.a14409.wellenix.utils.KeyboardHelper;

final class SalaryOvertimeClickListener implements View.OnClickListener {
    SalaryOvertimeClickListener(SalaryActivity activity, KeyboardHelper keyboardHelper) {
        this.activity = activity;
        this.keyboardHelper = keyboardHelper;
    }

    final SalaryActivity activity;
    final KeyboardHelper keyboardHelper;

    @Override
    public final void onClick(View v) {
        keyboardHelper.attach(activity.overtimeEdit);
    }
}

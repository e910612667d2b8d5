package com.example.a14409.wellenix.ui.activity;

import android.view.View;

import com.example.a14409.wellenix.utils.KeyboardHelper;

/**
 * Click handler that passes salaryEdit to the KeyboardHelper's attach. SalaryOvertimeClickListener
 * does the same for overtimeEdit.
 */
final class SalarySalaryClickListener implements View.OnClickListener {
    SalarySalaryClickListener(SalaryActivity activity, KeyboardHelper keyboardHelper) {
        this.activity = activity;
        this.keyboardHelper = keyboardHelper;
    }

    final SalaryActivity activity;
    final KeyboardHelper keyboardHelper;

    @Override
    public final void onClick(View v) {
        keyboardHelper.attach(activity.salaryEdit);
    }
}

/*
 * Confirm callback for SalaryActivity. It only shows a long toast with the text 取消; it neither
 * saves nor finishes the activity.
 */
package com.example.a14409.wellenix.ui.activity;

import android.widget.Toast;

import com.example.a14409.wellenix.utils.OnConfirmListener;

final class SalaryCancelListener implements OnConfirmListener {
    SalaryCancelListener(SalaryActivity activity) {
        this.activity = activity;
    }

    final SalaryActivity activity;

    @Override
    public final void onConfirm() {
        Toast.makeText(activity, "取消", Toast.LENGTH_LONG).show();
    }
}

/*
 * Click handler that only finishes the SalaryActivity it holds.
 */
package com.example.a14409.wellenix.ui.activity;

import android.view.View;

final class SalaryFinishListener implements View.OnClickListener {
    SalaryFinishListener(SalaryActivity activity) {
        this.activity = activity;
    }

    final SalaryActivity activity;

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}

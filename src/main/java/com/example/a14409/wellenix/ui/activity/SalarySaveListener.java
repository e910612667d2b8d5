/*
 * Close callback that saves both salary fields through SpUtils and then finishes SalaryActivity.
 */
package com.example.a14409.wellenix.ui.activity;

import com.example.a14409.wellenix.utils.OnCloseListener;
import com.example.a14409.wellenix.utils.SpUtils;

final class SalarySaveListener implements OnCloseListener {
    SalarySaveListener(SalaryActivity activity) {
        this.activity = activity;
    }

    final SalaryActivity activity;

    @Override
    public final void onClose() {
        // The raw text is stored with no parsing, under "salary" and "overtime". An empty field
        // passes an empty string. Saving happens before finish, so the values are written before
        // the screen closes.
        SpUtils.putString(activity, "salary", activity.salaryEdit.getText().toString());
        SpUtils.putString(activity, "overtime", activity.overtimeEdit.getText().toString());

        activity.finish();
    }
}

/*
 * Save-button listener doing the same as the close callback: it stores the title, edit field and
 * mode text through SalaryInputHelper, then finishes the activity.
 */
package com.example.a14409.wellenix.ui.activity;

import android.view.View;

import com.example.a14409.wellenix.presenter.SalaryInputHelper;

final class EditSaveClickListener implements View.OnClickListener {
    final EditActivity activity;

    EditSaveClickListener( final EditActivity activity) {
        this.activity=activity;
    }

    @Override
    public final void onClick(final View it) {
        // Uses the static EditActivity.currentActivity as context instead of the held activity.
        SalaryInputHelper.saveInputValue(EditActivity.currentActivity, activity.title, activity.edit, activity.editSettingMode.getText().toString());
        activity.finish();
    }
}

/*
 * Close callback that saves the edit screen's input through SalaryInputHelper, passing the title,
 * the edit field and the current mode text, then finishes the activity.
 */
package com.example.a14409.wellenix.ui.activity;

import com.example.a14409.wellenix.presenter.SalaryInputHelper;
import com.example.a14409.wellenix.utils.OnCloseListener;

final class EditSaveCallback implements OnCloseListener {
    final EditActivity activity;

    EditSaveCallback(final EditActivity activity) {
        this.activity=activity;
    }

    @Override
    public final void onClose() {
        // The context passed is the static EditActivity.currentActivity, not the activity held by
        // this callback.
        SalaryInputHelper.saveInputValue(EditActivity.currentActivity, activity.title, activity.edit, activity.editSettingMode.getText().toString());
        activity.finish();
    }
}

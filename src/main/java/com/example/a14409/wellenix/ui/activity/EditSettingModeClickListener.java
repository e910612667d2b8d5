/*
 * Each click calls the static EditActivity.showSettingPopup with the activity held since
 * construction; the listener keeps no other state.
 */
package com.example.a14409.wellenix.ui.activity;

import android.view.View;

/**
 * Opens the setting-mode popup of the activity.
 */
final class EditSettingModeClickListener implements View.OnClickListener {
    final EditActivity activity;

    EditSettingModeClickListener(final EditActivity activity) {
        this.activity=activity;
    }

    @Override
    public final void onClick(final View it) {
        EditActivity.showSettingPopup(activity);
    }
}

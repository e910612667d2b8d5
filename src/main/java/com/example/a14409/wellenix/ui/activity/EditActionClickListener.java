/*
 * Handles a click by passing the activity's edit field to the keyboard helper's attach; both the
 * activity and the helper are fixed at construction.
 */
package com.example.a14409.wellenix.ui.activity;

import android.view.View;

import com.example.a14409.wellenix.utils.KeyboardHelper;

final class EditActionClickListener implements View.OnClickListener {
    final EditActivity activity;
    final KeyboardHelper helper;

    EditActionClickListener(
            final EditActivity activity,
            final KeyboardHelper helper) {
        this.activity=activity;
        this.helper=helper;
    }

    @Override
    public final void onClick(final View v) {
        this.helper.attach(activity.edit);
    }
}

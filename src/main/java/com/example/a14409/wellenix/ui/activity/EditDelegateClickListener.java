package com.example.a14409.wellenix.ui.activity;

import android.view.View;

/**
 * Delegates deletion of the current input to the activity.
 */
final class EditDelegateClickListener implements View.OnClickListener {
    final EditActivity activity;

    EditDelegateClickListener(final EditActivity activity) {
        this.activity=activity;
    }

    @Override
    public final void onClick(final View it) {
        activity.deleteInputValue();
    }
}

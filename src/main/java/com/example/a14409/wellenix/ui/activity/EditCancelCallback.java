/*
 * Confirm callback that only shows a long toast with a fixed text over the activity; it changes no
 * state and closes nothing.
 */
package com.example.a14409.wellenix.ui.activity;

import android.widget.Toast;

import com.example.a14409.wellenix.utils.OnConfirmListener;

final class EditCancelCallback implements OnConfirmListener {
    final EditActivity activity;

    EditCancelCallback( final EditActivity activity) {
        this.activity=activity;
    }

    @Override
    public final void onConfirm() {
        Toast.makeText(activity, "取消", Toast.LENGTH_LONG).show();
    }
}

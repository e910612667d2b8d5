/*
 * Dismiss listener for the edit screen's popup whose onDismiss body is empty, so closing the popup
 * does no extra work.
 */
package com.example.a14409.wellenix.ui.activity;

import android.widget.PopupWindow;

final class EditPopupDismissListener implements PopupWindow.OnDismissListener {
    final EditActivity activity;

    EditPopupDismissListener(final EditActivity activity) {
        this.activity=activity;
    }

    @Override
    public final void onDismiss() {
    }
}

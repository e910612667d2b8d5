/*
 * Built with the popup it serves; each click only dismisses it, touching no record store and
 * running no refresh callback.
 */
package com.example.a14409.wellenix.ui.view;

import android.view.View;

/**
 * Closes the popup without saving.
 */
final class CancelClickListener implements View.OnClickListener {
    final CommonPopupWindow popup;

    CancelClickListener(CommonPopupWindow popup) {
        this.popup = popup;
    }

    @Override
    public final void onClick(View view) {
        popup.dismiss();
    }
}

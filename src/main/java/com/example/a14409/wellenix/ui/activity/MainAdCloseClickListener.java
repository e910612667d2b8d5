/*
 * Close-button listener for the native ad popup: it reaches the activity through the parent ad
 * listener and dismisses the activity's popupWindow.
 */
package com.example.a14409.wellenix.ui.activity;

import android.view.View;

final class MainAdCloseClickListener implements View.OnClickListener {
    final MainAdListener parent;

    MainAdCloseClickListener( final MainAdListener parent) {
        this.parent=parent;
    }

    @Override
    public void onClick(final View it) {
        parent.activity.popupWindow.dismiss();
    }
}

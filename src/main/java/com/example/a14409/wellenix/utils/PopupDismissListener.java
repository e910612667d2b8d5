/*
 * Restores the activity window to full opacity when the popup closes, undoing the 0.7 dimming set
 * in PopupHelper.showPopup.
 */
package com.example.a14409.wellenix.utils;

import android.app.Activity;
import android.view.WindowManager;
import android.widget.PopupWindow;

final class PopupDismissListener implements PopupWindow.OnDismissListener {
    final PopupHelper outer;
    final WindowManager.LayoutParams[] paramsHolder;
    final Activity activity;

    PopupDismissListener(PopupHelper outer, WindowManager.LayoutParams[] paramsHolder, Activity activity) {


        this.outer = outer;
        this.paramsHolder = paramsHolder;
        this.activity = activity;
    }

    @Override
    public final void onDismiss() {
        // The window's current attributes are read again and stored back into the shared holder
        // before alpha is reset.
        this.paramsHolder[0] = activity.getWindow().getAttributes();
        this.paramsHolder[0].alpha = 1.0F;
        this.activity.getWindow().setAttributes(this.paramsHolder[0]);
    }
}

package com.example.a14409.wellenix.ui.view;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

/**
 * Closes the popup when a touch that no control took ends above its panel, on the dimmed area.
 */
final class TouchListener implements View.OnTouchListener {
    final CommonPopupWindow popup;

    TouchListener(CommonPopupWindow popup) {
        this.popup = popup;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        View panel = ((ViewGroup) popup.contentView).getChildAt(0);
        if (event.getAction() == MotionEvent.ACTION_UP && event.getY() < panel.getTop()) {
            popup.dismiss();
        }
        return true;
    }
}

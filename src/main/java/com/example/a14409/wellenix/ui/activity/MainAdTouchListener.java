/*
 * Turns touches on the ad image into ad clicks. ACTION_DOWN forwards the event to the native ad
 * and records the raw start point on the activity. ACTION_UP counts as a click only if the finger
 * moved less than 20 pixels on both axes; it then reports the click and the up event and dismisses
 * the popup. Every event is consumed.
 */
package com.example.a14409.wellenix.ui.activity;

import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

final class MainAdTouchListener implements View.OnTouchListener {
    final MainAdListener parent;
    final RelativeLayout layout;

    MainAdTouchListener(final MainAdListener parent, final RelativeLayout layout) {
        this.parent=parent;
        this.layout=layout;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch(event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                parent.activity.nativeAd.ACTIONDOWN(event);
                parent.activity.touchStartX = event.getRawX();
                parent.activity.touchStartY = event.getRawY();
                break;
            // An up event has no break, so it falls through to default, which also returns true.
            case MotionEvent.ACTION_UP:
                // treat as a click only when the finger barely moved
                if (Math.abs(event.getRawX() - parent.activity.touchStartX) < 20f && Math.abs(event.getRawY() - parent.activity.touchStartY) < 20f) {
                    // A press at (100, 200) released at (110, 215) moved 10 and 15, both under 20,
                    // so this click path runs.
                    parent.activity.nativeAd.OnClick(layout);
                    parent.activity.nativeAd.ActionUp(event);
                    parent.activity.popupWindow.dismiss();
                }
            default:
                return true;
        }
        return true;
    }
}

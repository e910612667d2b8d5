/*
 * Connects a VisibilityTracker to the view tree, so every pre-draw pass requests a visibility
 * check; the tracker merges these into one pending check.
 */
package com.youdao.sdk.other;

import android.view.ViewTreeObserver;

class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    final VisibilityTracker tracker;

    PreDrawListener(VisibilityTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public boolean onPreDraw() {
        this.tracker.scheduleCheck();
        // Returning true lets the draw proceed.
        return true;
    }
}

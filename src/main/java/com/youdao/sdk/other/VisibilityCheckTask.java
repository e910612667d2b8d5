package com.youdao.sdk.other;

import android.view.View;

import java.util.ArrayList;
import java.util.Map;

class VisibilityCheckTask implements Runnable {
    final VisibilityTracker owner;

    /**
     * Reused across runs and cleared after reporting, so a listener must copy the lists to keep
     * them.
     */
    private final ArrayList<View> invisibleViews;
    private final ArrayList<View> visibleViews;


    VisibilityCheckTask(VisibilityTracker owner) {
        this.owner = owner;
        this.invisibleViews = new ArrayList<View>();
        this.visibleViews = new ArrayList<View>();
    }
    /**
     * Splits the tracked views into visible and invisible ones and reports both lists to the
     * listener, if one is set.
     */
    @Override
    public void run() {
        // Cleared first so checks requested during this run can post a new task.
        this.owner.scheduled = false;

        View view;
        for (Map.Entry<View, ViewState> entry : owner.trackedViews.entrySet()) {
            view = entry.getKey();
            final int minPercent = entry.getValue().minPercent;
            if (this.owner.visibilityChecker.meetsVisibility(view, minPercent)) {
                this.visibleViews.add(view);
            } else {
                this.invisibleViews.add(view);
            }
        }
        // The listener receives both lists even when all views land on one side.
        if (this.owner.listener != null) {
            // Note that we could have an empty array for visible views
            this.owner.listener.onVisibilityChanged(visibleViews, invisibleViews);
        }
        this.visibleViews.clear();
        this.invisibleViews.clear();
    }
}

/*
 * Tracks a set of views, each with its own visibility threshold, and reports which of them meet
 * it. Both the pre-draw listener on the activity's decor view and each newly tracked view call
 * scheduleCheck, which keeps at most one VisibilityCheckTask pending. That task reads
 * trackedViews, listener and visibilityChecker directly, and resets scheduled when it runs.
 */
package com.youdao.sdk.other;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public class VisibilityTracker {

    VisibilityListener listener;


    ViewTreeObserver.OnPreDrawListener preDrawListener;


    /**
     * Weakly keyed by default, so a view that is no longer referenced elsewhere drops out without
     * removeView.
     */
    final Map<View, ViewState> trackedViews;

    /**
     * True while a check is posted but has not yet run; the task clears it when it starts, so
     * draws during or after the check can post the next one.
     */
    boolean scheduled;
    /**
     * Counts track calls; each call stamps the view with the current value and then increments it.
     */
    private long sequence = 0;

    private final VisibilityCheckTask checkTask;


    final VisibilityChecker visibilityChecker;
    final WeakReference<View> rootView;
    private final ArrayList<View> viewsToRemove;

    private final Handler handler;


    public VisibilityTracker(Context context) {
        // The Handler binds to the calling thread's looper, so the tracker must be built on a
        // thread that has one.
        this(context, new WeakHashMap<View, ViewState>(10), new VisibilityChecker(),
                new Handler());
    }


    VisibilityTracker(Context context, Map<View, ViewState> trackedViews,
                      VisibilityChecker visibilityChecker, Handler handler) {
        this.trackedViews = trackedViews;
        this.visibilityChecker = visibilityChecker;
        this.handler = handler;

        this.checkTask = new VisibilityCheckTask(this);
        this.viewsToRemove = new ArrayList<View>(50);

        // The context must be an Activity; any other context fails this cast.
        final View rootView = ((Activity) context).getWindow().getDecorView();

        this.rootView = new WeakReference<View>(rootView);

        ViewTreeObserver viewTreeObserver = rootView.getViewTreeObserver();
        // A dead observer leaves preDrawListener null, so only track calls schedule checks, and
        // release skips the removal.
        if (!viewTreeObserver.isAlive()) {
            Logger.warn(
                    "Visibility Tracker was unable to track views because the root view tree observer was not alive");
            return;
        }
        this.preDrawListener = new PreDrawListener(this);
        viewTreeObserver.addOnPreDrawListener(preDrawListener);
    }

    /**
     * Views are collected first and removed afterwards, so the map is not changed while its
     * iterator is in use.
     */
    private void removeStaleViews(final long minValidUpdateRequest) {

        final Iterator<Map.Entry<View, ViewState>> iterator =
                trackedViews.entrySet().iterator();
        Map.Entry<View, ViewState> entry;
        while (iterator.hasNext()) {
            entry = iterator.next();
            if (entry.getValue().accessOrder < minValidUpdateRequest) {
                viewsToRemove.add(entry.getKey());
            }
        }
        for (View view : viewsToRemove) {
            removeView(view);
        }
        viewsToRemove.clear();
    }


    void clear() {
        trackedViews.clear();
        // Posted Runnables carry what 0, so this also drops a pending check task.
        handler.removeMessages(0);
        scheduled = false;
    }


    void removeView(View view) {
        trackedViews.remove(view);
    }


    /**
     * Re-tracking a view only updates its threshold and access order; only a newly added view
     * schedules a check.
     */
    public void track(final View view,
                      final int minPercent) {
        ViewState viewState = trackedViews.get(view);
        if (viewState == null) {
            viewState = new ViewState();
            trackedViews.put(view, viewState);
            scheduleCheck();
        }
        viewState.minPercent = minPercent;
        viewState.accessOrder = sequence++;

        // Every 50 calls, views not re-tracked in the last 50 calls are dropped. Example: at
        // sequence 100, access orders below 50 go.
        if (sequence % 50 == 0) {
            removeStaleViews(this.sequence - 50);
        }

    }


    public void setListener(VisibilityListener listener) {
        this.listener = listener;
    }


    public void release() {

        clear();

        View view = this.rootView.get();

        // Only the listener added in the constructor is removed; if the decor view has been
        // collected, there is nothing left to detach.
        if (view != null && this.preDrawListener != null) {
            final ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
            if (viewTreeObserver.isAlive()) {
                viewTreeObserver.removeOnPreDrawListener(preDrawListener);
            }
            this.preDrawListener = null;
        }
        this.listener = null;
    }


    void scheduleCheck() {
        if (scheduled) {
            return;
        }
        scheduled = true;
        // The 100 ms delay merges bursts of pre-draw passes and track calls into a single check.
        handler.postDelayed(checkTask, 100);
    }
}

/*
 * Checks that VisibilityTracker, checking on the main looper, first reports a tracked view as
 * invisible and then as visible once its visibility changes.
 */
package com.youdao.sdk.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VisibilityTrackerTest {
    @Test
    public void reportsAViewThatBecomesVisible() {
        // setup() takes the activity through its lifecycle so the view is attached to a window.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View view = new View(activity);
        view.setVisibility(View.INVISIBLE);
        activity.setContentView(view, new ViewGroup.LayoutParams(100, 100));
        List<View> visible = new ArrayList<>();
        List<View> invisible = new ArrayList<>();
        VisibilityTracker tracker = new VisibilityTracker(activity);
        // The listener receives both lists on each report and collects them.
        tracker.setListener((v, i) -> {
            visible.addAll(v);
            invisible.addAll(i);
        });
        tracker.track(view, 50);
        // Advancing the clock 100 ms lets a check run while the view is still INVISIBLE.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(Collections.singletonList(view), invisible);
        assertTrue(visible.isEmpty());

        view.setVisibility(View.VISIBLE);
        // Another 200 ms gives the tracker time to see the change.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(Collections.singletonList(view), visible);
    }
}

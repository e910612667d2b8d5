/*
 * Tests the splash screen StartActivity: the launcher intent that reaches it, the countdown on its
 * skip button, the skip button itself, and the ad from a local AdServer with its tap rule. Before
 * each test, Rx's computation scheduler is replaced by a TestScheduler, and the default is
 * restored after each test. The tick helper can therefore move the countdown by exact milliseconds
 * and then run the main looper. MainActivityTest also uses the static helpers started and touch.
 */
package com.example.a14409.wellenix.ui.activity;

import static com.wellenix.sdk.AdTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.example.a14409.wellenix.MyApplication;
import com.example.xuanyin.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.plugins.RxJavaHooks;
import rx.schedulers.TestScheduler;
import standin.AdServer;

/** The launch from the launcher through the splash's countdown, skip button and ad. */
@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {
    /** The countdown's interval runs on Rx's computation scheduler; this one moves when told. */
    private final TestScheduler clock = new TestScheduler();

    @Before
    public void setUp() {
        // Every request for the computation scheduler gets clock, so an interval created during
        // setup fires only when tick advances it.
        RxJavaHooks.setOnComputationScheduler(scheduler -> clock);
    }

    @After
    public void tearDown() {
        // Restores the default schedulers so the hook does not reach other tests.
        RxJavaHooks.reset();
    }

    private void tick(long millis) {
        clock.advanceTimeBy(millis, TimeUnit.MILLISECONDS);
        // Idling the main looper after the advance runs whatever was posted there as a result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Every activity the screen started, oldest first. */
    static List<String> started(Activity activity) {
        List<String> names = new ArrayList<>();
        // getNextStartedActivity consumes the most recent intent first, so inserting each at index
        // 0 yields oldest first and leaves nothing for a second call; intents without a component,
        // such as a permission request, are named by their action.
        for (Intent intent; (intent = shadowOf(activity).getNextStartedActivity()) != null; ) {
            names.add(0, intent.getComponent() == null ? intent.getAction() : intent.getComponent().getClassName());
        }
        return names;
    }

    static void touch(View view, float downX, float downY, float upX, float upY) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, downX, downY, 0));
        // The up event comes 50 ms after the down one, and the distance between the two points
        // decides whether the view treats them as a tap.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, upX, upY, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void launcherOpensTheSplashThatCountsFiveToZeroAndOpensMain() {
        Application application = RuntimeEnvironment.getApplication();
        assertTrue(application instanceof MyApplication);
        // Application start logs exactly once under the UMConfigure tag.
        assertEquals(1, ShadowLog.getLogsForTag("UMConfigure").size());
        Intent launcher = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
        assertEquals(StartActivity.class.getName(), launcher.getComponent().getClassName());

        StartActivity activity = Robolectric.buildActivity(StartActivity.class, launcher).setup().get();
        assertEquals("1.0.2", ((TextView) activity.findViewById(R.id.tv_version_name)).getText().toString());
        List<String> shown = new ArrayList<>();
        // Starting half a second in keeps each read between interval ticks, so the next five
        // one-second reads show 5 down to 1, and the sixth second finishes the splash.
        tick(500);
        for (int second = 1; second <= 5; second++) {
            tick(1000);
            shown.add(activity.skipButton.getText().toString());
        }
        assertEquals(Arrays.asList("跳过 5", "跳过 4", "跳过 3", "跳过 2", "跳过 1"), shown);
        assertFalse(activity.isFinishing());
        tick(1000);
        assertTrue(activity.isFinishing());
        assertTrue(started(activity).contains(MainActivity.class.getName()));
    }

    @Test
    public void skipOpensMainAtOnceAndTheClosedSplashCountsNoMore() {
        ActivityController<StartActivity> controller = Robolectric.buildActivity(StartActivity.class).setup();
        StartActivity activity = controller.get();
        activity.skipButton.performClick();
        assertTrue(activity.isFinishing());
        assertTrue(started(activity).contains(MainActivity.class.getName()));

        controller.pause().stop().destroy();
        // After destroy, ten more seconds on the clock start nothing; the earlier started call
        // already drained the main intent, so the list stays empty.
        tick(10000);
        assertTrue(started(activity).isEmpty());
    }

    @Test
    public void adFromTheServerIsShownAndReportedAndOnlyATapUnder20PxOpensIt() throws Exception {
        AdServer server = new AdServer(0);
        System.setProperty("wellenix.config.url", server.base + "/config");
        try {
            StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
            // waitUntil polls until the ad image has a drawable; the ad flag is expected to be
            // visible by then.
            waitUntil(() -> activity.adImage.getDrawable() != null);
            assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_ad_flag).getVisibility());
            assertEquals(1, server.await("/track/exposure?slot=AD_SLOT_ID_PLACEHOLDER", 1));
            // Drains the intents started so far, so the check after the taps sees only what they
            // start.
            started(activity);

            // A 20 px move straight down does not open the ad, while a 19 px move on both axes
            // does.
            touch(activity.adImage, 100, 100, 100, 120);
            assertFalse(activity.isFinishing());
            touch(activity.adImage, 100, 100, 119, 81);
            assertTrue(activity.isFinishing());
            assertTrue(started(activity).contains(MainActivity.class.getName()));
            assertEquals(1, server.await("/track/click?slot=AD_SLOT_ID_PLACEHOLDER", 1));
        } finally {
            server.stop();
        }
    }
}

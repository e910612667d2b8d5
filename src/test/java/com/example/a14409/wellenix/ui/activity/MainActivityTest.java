/*
 * Builds MainActivity under Robolectric and checks its bottom tabs and their fragments, the
 * seeding of the pay-cycle start stored under "checking", the permission follow-up, which activity
 * BaseActivity records as current, and the popup ad served by a local AdServer. The popup tests
 * share a helper that runs three seconds of looper time and then waits for the popup to show.
 * Started activities are read with StartActivityTest's started helper, which drains them as it
 * reads.
 */
package com.example.a14409.wellenix.ui.activity;

import static com.example.a14409.wellenix.ui.activity.StartActivityTest.started;
import static com.example.a14409.wellenix.ui.activity.StartActivityTest.touch;
import static com.wellenix.sdk.AdTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;

import com.example.a14409.wellenix.base.BaseActivity;
import com.example.a14409.wellenix.ui.fragment.HuntingFragment;
import com.example.a14409.wellenix.ui.fragment.MyFragment;
import com.example.a14409.wellenix.utils.DateUtils;
import com.example.a14409.wellenix.utils.PermissionUtils;
import com.example.a14409.wellenix.utils.SpUtils;
import com.example.a14409.xuanyin.ui.adapter.MainPagerAdapter;
import com.example.a14409.xuanyin.ui.fragment.NewsFragment;
import com.example.xuanyin.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.List;

import standin.AdServer;

/** The main screen's tabs and pages, its pay-cycle seed and its popup ad. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void showsThreeTabsWithIconsBuildsTheirPagesAndSeedsThePayCycle() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // BaseActivity asks for permissions last in the try that swallows exceptions.
        assertTrue(started(activity).contains("android.content.pm.action.REQUEST_PERMISSIONS"));
        MainPagerAdapter tabs = (MainPagerAdapter) activity.tabVp.getAdapter();
        assertEquals(3, tabs.getCount());
        String[] titles = {"记加班", "统计", "我的"};
        for (int i = 0; i < 3; i++) {
            assertEquals(titles[i], tabs.getPageTitle(i));
            // Both of the adapter's a and b must return non-null for each of the three positions.
            assertNotNull(tabs.a(i, activity));
            assertNotNull(tabs.b(i, activity));
        }
        List<Fragment> pages = activity.getSupportFragmentManager().getFragments();
        // After setup the fragment manager holds exactly the three tab pages, each with its view
        // already built.
        assertEquals(3, pages.size());
        assertTrue(pages.get(0) instanceof NewsFragment && pages.get(0).getView() != null);
        assertTrue(pages.get(1) instanceof HuntingFragment && pages.get(1).getView() != null);
        assertTrue(pages.get(2) instanceof MyFragment && pages.get(2).getView() != null);
        // The second page has its own tab strip and pager, checked at three tabs and three pages.
        TabLayout huntingTabs = pages.get(1).getView().findViewById(R.id.tab_tl_indicator);
        PagerAdapter huntingPages = ((ViewPager) pages.get(1).getView().findViewById(R.id.tab_vp)).getAdapter();
        assertEquals(3, huntingTabs.getTabCount());
        assertEquals(3, huntingPages.getCount());
        // With nothing stored beforehand, setup stores the value of
        // DateUtils.getCurrentDatePart(3) as the cycle start.
        assertEquals(String.valueOf(DateUtils.getCurrentDatePart(3)), SpUtils.getString(activity, "checking"));
    }

    @Test
    public void aPayCycleStartIsKeptAndOnlyZeroIsSeededAgain() {
        // A stored start of 31 is kept as it is, while a stored 0 is replaced by the value of
        // getCurrentDatePart(3).
        SpUtils.putString(RuntimeEnvironment.getApplication(), "checking", "31");
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals("31", SpUtils.getString(RuntimeEnvironment.getApplication(), "checking"));

        SpUtils.putString(RuntimeEnvironment.getApplication(), "checking", "0");
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(String.valueOf(DateUtils.getCurrentDatePart(3)),
                SpUtils.getString(RuntimeEnvironment.getApplication(), "checking"));
    }

    @Test
    public void permissionsAlreadyGrantedStartTheFollowUpOnce() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // With these three granted, requestPermissions must run the callback exactly once; the
        // one-element array lets the lambda count its runs.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.VIBRATE,
                Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.RECORD_AUDIO);
        int[] done = {0};
        // getInstance is given the activity first, because requestPermissions is static and takes
        // only the callback.
        PermissionUtils.getInstance(activity);
        PermissionUtils.requestPermissions(() -> done[0]++);
        assertEquals(1, done[0]);
    }

    @Test
    public void aDestroyedScreenIsNoLongerTheCurrentOne() {
        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class).setup();
        ActivityController<MainActivity> second = Robolectric.buildActivity(MainActivity.class).setup();
        // Destroying the second screen must clear it from currentActivity, and resuming the first
        // must set the first back as current.
        second.pause().stop().destroy();
        assertNotSame(second.get(), BaseActivity.currentActivity);
        first.pause().resume();
        assertSame(first.get(), BaseActivity.currentActivity);
    }

    private static MainActivity popupAfterThreeSeconds() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Three seconds of looper time reach the point where the main screen asks for its popup;
        // waitUntil then waits until the popup is showing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        waitUntil(() -> activity.popupWindow != null && activity.popupWindow.isShowing());
        return activity;
    }

    @Test
    public void aPopupAdComesAfterThreeSecondsAndATapReportsItsClick() throws Exception {
        AdServer server = new AdServer(0);
        // The app takes its ad config from the URL in this property, here the local server's.
        System.setProperty("wellenix.config.url", server.base + "/config");
        try {
            MainActivity activity = popupAfterThreeSeconds();
            // One exposure report for the popup's slot is expected.
            assertEquals(1, server.await("/track/exposure?slot=YOUR_AD_SLOT_ID", 1));
            // A tap from (50,50) to (60,40) moves 10 px on each axis; it opens the ad, so the
            // popup closes and one click is reported.
            touch(activity.popupWindow.getContentView().findViewById(R.id.pop_img), 50, 50, 60, 40);
            assertTrue(!activity.popupWindow.isShowing());
            assertEquals(1, server.await("/track/click?slot=YOUR_AD_SLOT_ID", 1));

            MainActivity closed = popupAfterThreeSeconds();
            // On a second screen, the close button dismisses the popup without reporting a click.
            closed.popupWindow.getContentView().findViewById(R.id.pop_btn).performClick();
            assertTrue(!closed.popupWindow.isShowing());
            // The pause gives any stray click report time to arrive before the count, which must
            // still be the single click from the first screen.
            Thread.sleep(300);
            assertEquals(1, server.count("/track/click"));
        } finally {
            server.stop();
        }
    }
}

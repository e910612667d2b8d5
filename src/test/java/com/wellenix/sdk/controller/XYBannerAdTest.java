/*
 * Drives banners through the shared XYBannerAd instance, which fills a caller-supplied container
 * and emits "ready" and "show" without a separate show call. The own banner is followed from its
 * rendered page through a link tap to its close control, checking each tracking request and event
 * in order. The network slots show that "xunfei-banner" yields an IFLYBannerAd view, while
 * "youdao-banner" fails with code 4006.
 */
package com.wellenix.sdk.controller;

import static com.wellenix.sdk.AdTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.iflytek.voiceads.IFLYBannerAd;
import com.wellenix.sdk.AdTestSupport;
import com.wellenix.sdk.AdTestSupport.Events;
import com.wellenix.sdk.view.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;

/** Banners from XYBannerAd.BannerShow. */
@RunWith(RobolectricTestRunner.class)
public class XYBannerAdTest extends AdTestSupport {
    @Test
    public void ownBannerShowsItsPageReportsAndCloses() throws Exception {
        Events events = new Events();
        FrameLayout container = new FrameLayout(activity);
        XYBannerAd banner = XYBannerAd.getInstance();
        banner.BannerShow(activity, "banner-top", "app-1", "key-1", container, events);
        waitUntil(() -> events.has("show"));
        assertEquals(Arrays.asList("ready", "show"), events.events);
        // The container's first child is the AdView. Inside it, child 0 is the WebView page and
        // child 1 is the close control.
        AdView adView = (AdView) container.getChildAt(0);
        WebView page = (WebView) adView.getChildAt(0);
        // The page is loaded as HTML with a base URL, and its markup must reference the slot's
        // image on the test server.
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains(server.base + "/img/banner-top.png"));
        assertEquals(1, server.await("/track/exposure?slot=banner-top", 1));

        String link = server.base + "/page/banner-top";
        // Calls the page's WebViewClient directly, as if the user followed the ad link. The tap
        // must be tracked and must open an activity whose REDIRECT_URI extra is the same link.
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, link);
        assertEquals(1, server.await("/track/click?slot=banner-top", 1));
        assertEquals(link, shadowOf(activity).getNextStartedActivity().getStringExtra("REDIRECT_URI"));

        // With the close button turned off the control is GONE, yet performClick still runs its
        // listener. That listener removes the AdView from the container and appends "close".
        banner.setCloseButton(false);
        View close = adView.getChildAt(1);
        assertEquals(View.GONE, close.getVisibility());
        close.performClick();
        assertEquals(0, container.getChildCount());
        assertEquals(Arrays.asList("ready", "show", "click", "close"), events.events);
        banner.onDestroy();
        // Reads the private context field by reflection to prove that onDestroy drops the activity
        // reference.
        assertNull("the destroyed screen is let go", ReflectionHelpers.getField(banner, "context"));
    }

    @Test
    public void iflytekIsTheOnlyNetworkBanner() throws Exception {
        Events events = new Events();
        FrameLayout container = new FrameLayout(activity);
        XYBannerAd banner = XYBannerAd.getInstance();
        banner.BannerShow(activity, "xunfei-banner", "app-1", "key-1", container, events);
        waitUntil(() -> events.has("show"));
        assertTrue(container.getChildAt(0) instanceof IFLYBannerAd);
        assertEquals(1, server.await("/track/sdkrequest?slot=xunfei-banner&code=0", 1));
        assertEquals(1, server.await("/track/exposure?slot=xunfei-banner", 1));
        banner.onDestroy();

        Events youdao = new Events();
        // Reuses the destroyed singleton and the same container for the other network slot.
        banner.BannerShow(activity, "youdao-banner", "app-1", "key-1", container, youdao);
        // Waits for any event, because a failing load never emits "show".
        waitUntil(() -> !youdao.events.isEmpty());
        assertEquals(Arrays.asList("fail:4006:返回数据为空！"), youdao.events);
    }
}

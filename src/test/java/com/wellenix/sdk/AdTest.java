/*
 * Runs the SDK's native-ad entry point against the local ad server that AdTestSupport starts. It
 * checks what reaches the Events listener, which request bodies and tracking paths the server
 * records, and which activity a click starts. load() asks for a slot and waits for the first event
 * of any kind, success or failure. AdShow, OnClick and success act on the NativeAd that a load
 * returned.
 */
package com.wellenix.sdk;

import static com.wellenix.sdk.AdTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.location.Location;
import android.net.Uri;
import android.widget.RelativeLayout;

import com.wellenix.sdk.AdTestSupport.Events;
import com.wellenix.sdk.controller.NativeAd;
import com.wellenix.sdk.down.GPSlistener;
import com.wellenix.sdk.entity.model.NativeObject;
import com.wellenix.sdk.utils.Analysis;
import com.wellenix.sdk.view.AdLinkActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/** Native ads from Ad.getAd().NativeAD, for the SDK's own ads and the two networks behind it. */
@RunWith(RobolectricTestRunner.class)
public class AdTest extends AdTestSupport {
    private NativeAd load(String slot, Events events) throws Exception {
        NativeAd nativeAd = Ad.getAd().NativeAD(activity, "app-1", slot, "key-1", events);
        // Waiting on any event, not just "ready", lets the failure cases use load() too.
        waitUntil(() -> !events.events.isEmpty());
        return nativeAd;
    }

    @Test
    public void ownAdLoadsAndReportsItsExposureAndClickOnce() throws Exception {
        Events events = new Events();
        NativeAd nativeAd = load("home", events);
        assertEquals("ready", events.events.get(0));
        assertEquals("Ad home", events.ad.title);
        assertEquals(server.base + "/img/home.png", events.ad.src);
        assertEquals(events.ad.src, events.ad.infoIcon.get(0));
        assertEquals(600, events.ad.width);
        // The request body holds the slot, app id and key next to each other, and it is sent once.
        assertTrue(server.count("\"slot_id\":\"home\",\"app_id\":\"app-1\",\"app_key\":\"key-1\"") == 1);

        RelativeLayout view = new RelativeLayout(activity);
        // Showing and clicking twice each must still report only one exposure and one click.
        nativeAd.AdShow(view);
        nativeAd.AdShow(view);
        nativeAd.OnClick(view);
        nativeAd.OnClick(view);
        assertEquals(1, server.await("/track/exposure?slot=home", 1));
        assertEquals(1, server.await("/track/click?slot=home", 1));
        // The pause leaves time for a second report to reach the server before the exact counts
        // are checked.
        Thread.sleep(300);
        assertEquals(1, server.count("/track/exposure"));
        assertEquals(1, server.count("/track/click"));
        Intent landing = shadowOf(activity).getNextStartedActivity();
        assertEquals(AdLinkActivity.class.getName(), landing.getComponent().getClassName());
        // The landing page opens in AdLinkActivity, with the ad's page URL in REDIRECT_URI.
        assertEquals(server.base + "/page/home", landing.getStringExtra("REDIRECT_URI"));
    }

    @Test
    public void aWebLinkAdOpensFromAnApplicationContext() throws Exception {
        Application application = activity.getApplication();
        Events events = new Events();
        // An Application is passed here instead of an Activity, and the click must still start
        // AdLinkActivity.
        NativeAd nativeAd = Ad.getAd().NativeAD(application, "app-1", "home", "key-1", events);
        waitUntil(() -> events.has("ready"));
        nativeAd.OnClick(new RelativeLayout(application));
        Intent landing = shadowOf(application).getNextStartedActivity();
        assertEquals(AdLinkActivity.class.getName(), landing.getComponent().getClassName());
    }

    @Test
    public void deeplinkOpensTheAppThatTakesItAndIsReported() throws Exception {
        Events events = new Events();
        NativeAd nativeAd = load("deeplink-shop", events);
        Intent deeplink = new Intent(Intent.ACTION_VIEW, Uri.parse("wellenixad://open/deeplink-shop"));
        ResolveInfo shop = new ResolveInfo();
        shop.activityInfo = new ActivityInfo();
        shop.activityInfo.packageName = "com.example.shop";
        shop.activityInfo.name = "com.example.shop.Main";
        // Registering this resolve info makes the package manager report an app that takes the
        // deeplink URI. The click then starts an intent carrying that URI and reports
        // deeplink_evoke.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(deeplink, shop);

        nativeAd.OnClick(new RelativeLayout(activity));
        assertEquals(deeplink.getData(), shadowOf(activity).getNextStartedActivity().getData());
        assertEquals(1, server.await("/track/deeplink_evoke?slot=deeplink-shop", 1));
    }

    @Test
    public void eachCallKeepsItsOwnListener() throws Exception {
        Events first = new Events();
        Events second = new Events();
        Ad.getAd().NativeAD(activity, "app-1", "splash", "key-1", first);
        // Two loads for different slots run at the same time. Each listener gets only its own ad,
        // and the first listener records exactly one event.
        Ad.getAd().NativeAD(activity, "app-1", "popup", "key-1", second);
        waitUntil(() -> first.has("ready") && second.has("ready"));
        assertEquals("Ad splash", first.ad.title);
        assertEquals("Ad popup", second.ad.title);
        assertEquals(1, first.events.size());
    }

    @Test
    public void youDaoAdComesFromItsNetworkAndIsReported() throws Exception {
        Location here = new Location("gps");
        here.setLatitude(31.2);
        here.setLongitude(121.5);
        // GPSlistener is a shared singleton, so the location is set only around this load and
        // cleared after it.
        GPSlistener.getInstance().location = here;
        Events events = new Events();
        NativeAd nativeAd = load("youdao-feed", events);
        GPSlistener.getInstance().location = null;
        assertEquals("youdao-feed", events.ad.title);
        assertEquals("the request targets the device's location", "31.2,121.5", events.ad.desc);
        assertEquals(1, events.ad.click_action);
        // A successful request to the network behind the slot is reported with code 0 and an empty
        // msg.
        assertEquals(1, server.await("/track/sdkrequest?slot=youdao-feed&code=0&msg=&time=", 1));
        nativeAd.AdShow(new RelativeLayout(activity));
        assertEquals(1, server.await("/track/exposure?slot=youdao-feed", 1));
    }

    @Test
    public void iflytekAdComesFromItsNetworkAndIsReported() throws Exception {
        Events events = new Events();
        NativeAd nativeAd = load("xunfei-feed", events);
        assertEquals("xunfei-feed", events.ad.title);
        assertEquals(1, events.ad.click_action);
        assertEquals(1, server.await("/track/sdkrequest?slot=xunfei-feed&code=0", 1));
        RelativeLayout view = new RelativeLayout(activity);
        nativeAd.AdShow(view);
        nativeAd.OnClick(view);
        assertEquals(1, server.await("/track/click?slot=xunfei-feed", 1));
    }

    @Test
    public void failuresReachTheListener() throws Exception {
        // Pointing the config URL at a missing path makes the load fail with 4001. The next step
        // sets the normal config path back.
        System.setProperty("wellenix.config.url", server.base + "/missing");
        Events noConfig = new Events();
        load("home", noConfig);
        assertEquals("fail:4001:配置获取失败！", noConfig.events.get(0));

        System.setProperty("wellenix.config.url", server.base + "/config");
        Events empty = new Events();
        // The "empty" slot returns no ad, which is reported as 4006.
        load("empty", empty);
        assertEquals("fail:4006:返回数据为空！", empty.events.get(0));

        NativeObject other = new NativeObject();
        other.sdk_code = "Other_SDK";
        Events unknown = new Events();
        NativeAd nativeAd = Ad.getAd().NativeAD(activity, "app-1", "home", "key-1", unknown);
        // Handing success() an ad whose sdk_code matches no known network also ends in 4006.
        nativeAd.success(Collections.singletonList(other));
        assertEquals("fail:4006:返回数据为空！", unknown.events.get(0));
        // Text that cannot be parsed as JSON, handed to the parser for this NativeAd, reaches the
        // same listener as 4005, its second event.
        Analysis.getAnalysis().SetAnalysJsonData("<html>", nativeAd);
        assertEquals("fail:4005:数据解析错误！", unknown.events.get(1));
    }
}

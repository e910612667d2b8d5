/*
 * Base class for the SDK tests. Before each test it starts the local ad server, sets the config
 * URL system property to its /config path, and builds a fresh Activity; after each test it stops
 * the server. waitUntil polls a condition while letting main-looper callbacks run, and Events
 * turns every listener callback into a string in the order received.
 */
package com.wellenix.sdk;

import static org.junit.Assert.assertTrue;

import com.wellenix.sdk.Interface.AdHtmlListener;
import com.wellenix.sdk.Interface.AdProtogenesisListener;
import com.wellenix.sdk.Interface.AdVideoListener;
import com.wellenix.sdk.Interface.XYVideoListener;
import com.wellenix.sdk.entity.model.Native;

import android.app.Activity;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import standin.AdServer;

/**
 * The ad-server stand-in on loopback with the SDK's config pointed at it, an activity to show ads
 * in, and a listener that writes down what the SDK tells the app.
 */
public abstract class AdTestSupport {
    protected AdServer server;
    protected Activity activity;

    @Before
    public void startServer() throws Exception {
        // The server is created with port 0, and tests reach it only through server.base.
        server = new AdServer(0);
        // This is set before any ad is requested. The failure test changes it and then restores
        // this /config value.
        System.setProperty("wellenix.config.url", server.base + "/config");
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Runs the main looper until done holds (the SDK answers on the main thread), for up to 10 s. */
    public static void waitUntil(Callable<Boolean> done) throws Exception {
        // Each pass sleeps 50 ms and then runs queued main-looper tasks, since callbacks posted
        // there run only when the looper is idled. The limit is 200 passes × 50 ms.
        for (int i = 0; i < 200 && !done.call(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        // A last check after the loop fails the test if the condition never held.
        assertTrue(done.call());
    }

    /**
     * One recorder serves any listener type. Both forms of onADReady log "ready", and both OnClick
     * and onClick log "click", so the log cannot tell those apart.
     */
    public static class Events implements AdProtogenesisListener, AdHtmlListener, XYVideoListener, AdVideoListener {
        public final List<String> events = new ArrayList<>();
        /**
         * Holds the ad from the latest onADReady(Native); the no-argument form leaves it
         * unchanged.
         */
        public Native ad;

        public boolean has(String event) {
            return events.contains(event);
        }

        @Override
        public void onADReady(Native aNative) {
            ad = aNative;
            events.add("ready");
        }

        @Override
        public void onADReady() {
            events.add("ready");
        }

        @Override
        public void onAdFailedToLoad(String msg) {
            events.add("fail:" + msg);
        }

        @Override
        public void AdShow() {
            events.add("show");
        }

        @Override
        public void OnClick() {
            events.add("click");
        }

        @Override
        public void onAdClose() {
            events.add("close");
        }

        @Override
        public void onReady() {
            events.add("video ready");
        }

        @Override
        public void onError(String msg) {
            events.add("error:" + msg);
        }

        @Override
        public void onClick() {
            events.add("click");
        }

        @Override
        public void onImpression() {
            events.add("impression");
        }

        @Override
        public void onPlayStart() {
            events.add("play start");
        }

        @Override
        public void onPlayStop() {
            events.add("play stop");
        }

        @Override
        public void onPlayEnd(String msg) {
            events.add("play end:" + msg);
        }

        @Override
        public void onClosed() {
            events.add("closed");
        }
    }
}

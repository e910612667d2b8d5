/*
 * Loads interstitials through the shared InterstitialAd instance against the test server and
 * checks that showing one fires "ready" then "show" and reaches the exposure tracker. The own
 * slot's ad appears as an InsertDialog. The two network slots must also report a successful SDK
 * request with code 0.
 */
package com.wellenix.sdk.controller;

import static com.wellenix.sdk.AdTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.wellenix.sdk.AdTestSupport;
import com.wellenix.sdk.AdTestSupport.Events;
import com.wellenix.sdk.view.InsertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

/** Interstitials from InterstitialAd.InsertShow, shown by interstitialShow. */
@RunWith(RobolectricTestRunner.class)
public class InterstitialAdTest extends AdTestSupport {
    /**
     * Uses the singleton rather than a new object, so every test works on the same instance.
     * Blocks until the listener has seen "ready", because interstitialShow is only called once
     * loading is done.
     */
    private InterstitialAd load(String slot, Events events) throws Exception {
        InterstitialAd interstitialAd = InterstitialAd.getInstance();
        interstitialAd.InsertShow(activity, slot, "app-1", "key-1", events);
        waitUntil(() -> events.has("ready"));
        return interstitialAd;
    }

    @Test
    public void ownInterstitialShowsItsPageInADialog() throws Exception {
        Events events = new Events();
        load("insert-full", events).interstitialShow();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof InsertDialog);
        assertTrue(dialog.isShowing());
        assertEquals(Arrays.asList("ready", "show"), events.events);
        // Waits for the exposure request and expects exactly one.
        assertEquals(1, server.await("/track/exposure?slot=insert-full", 1));
    }

    @Test
    public void networkInterstitialsAreShownAndReported() throws Exception {
        for (String slot : new String[]{"youdao-insert", "xunfei-insert"}) {
            Events events = new Events();
            InterstitialAd interstitialAd = load(slot, events);
            interstitialAd.interstitialShow();
            assertEquals(Arrays.asList("ready", "show"), events.events);
            assertEquals(1, server.await("/track/sdkrequest?slot=" + slot + "&code=0", 1));
            assertEquals(1, server.await("/track/exposure?slot=" + slot, 1));
            // Destroyed at the end of each pass, so the next slot loads only after this one is
            // torn down.
            interstitialAd.onDestroy();
        }
    }
}

/*
 * Checks that NativeAdSniffer downloads a tracking script from the mock server for an ad and keeps
 * it. A later failed download must not replace the stored script. The first response carries the
 * script and the second is a 500 error.
 */
package com.youdao.sdk.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.youdao.sdk.nativeads.NativeResponse;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class NativeAdSnifferTest {
    private final MockWebServer server = new MockWebServer();

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void fetchesAndKeepsTheScriptButNotAFailedAnswer() throws Exception {
        server.enqueue(new MockResponse().setBody("track();"));
        server.enqueue(new MockResponse().setResponseCode(500).setBody("oops"));
        server.start();
        System.setProperty("youdao.track.url", "http://" + server.getHostName() + ":" + server.getPort());
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        Context context = RuntimeEnvironment.getApplication();
        // The slot id becomes the adId query parameter of the script request.
        NativeResponse response = new NativeResponse("slot7", null);

        NativeAdSniffer.downloadTrackScript(context, response);
        // The task's result handling is posted to the main looper, so the looper must be idled
        // before the script is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("track();", NativeAdSniffer.getSnifferJs(context));
        assertTrue(server.takeRequest().getPath().startsWith("/js/sdk/track.js?adId=slot7&"));

        // This second fetch gets the 500 answer, and the earlier script must still be returned.
        NativeAdSniffer.downloadTrackScript(context, response);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("track();", NativeAdSniffer.getSnifferJs(context));
    }
}

/*
 * Checks two reporters against a mock server. ConvertTracker sends conversion reports to
 * /api/push/sdk, with the data encrypted in fd or plain in pu depending on the report.
 * ConversionTracker sends an app-download report only once for repeated identical calls.
 * AsyncTasks run inline, so requests arrive in call order.
 */
package com.youdao.sdk.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.net.Uri;
import android.util.Base64;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class ConvertTrackerTest {
    private final MockWebServer server = new MockWebServer();
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // Three empty answers are enough for every request these tests send.
        for (int i = 0; i < 3; i++) {
            server.enqueue(new MockResponse());
        }
        server.start();
        System.setProperty("youdao.track.url", "http://" + server.getHostName() + ":" + server.getPort());
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private Uri report() throws InterruptedException {
        // Waits up to five seconds. If no request arrives, takeRequest returns null and the test
        // fails.
        return Uri.parse(server.takeRequest(5, TimeUnit.SECONDS).getPath());
    }

    @Test
    public void sendsTheReportWithEncryptedOrPlainData() throws Exception {
        ConvertTracker tracker = new ConvertTracker();
        // The two calls differ in event name, seq and the last argument, "click" versus
        // "hovertime".
        tracker.reportConversion(context, "http://lp", "click", 2, "data", 1L, 2L, 3L, 4L, "slot", "ad1", "b1", "click");
        tracker.reportConversion(context, "http://lp", "hover", 3, "data", 1L, 2L, 3L, 4L, "slot", "ad1", "b1", "hovertime");

        Uri click = report();
        assertEquals("/api/push/sdk", click.getPath());
        assertEquals("2", click.getQueryParameter("seq"));
        assertEquals("http://lp", click.getQueryParameter("lp"));
        // fd must be the encrypted data in Base64 without line breaks, and pu must be absent.
        assertEquals(Base64.encodeToString(CipherUtils.encrypt("ysoddkao", "data"), Base64.NO_WRAP),
                click.getQueryParameter("fd"));
        assertNull(click.getQueryParameter("pu"));
        Uri hover = report();
        // The hover report carries the data unencrypted in pu instead.
        assertEquals("data", hover.getQueryParameter("pu"));
        assertNull(hover.getQueryParameter("fd"));
    }

    @Test
    public void conversionIsReportedOnce() throws Exception {
        ConversionTracker tracker = new ConversionTracker();
        tracker.reportAppDownload(context, "com.demo", "1.0", "Demo", "slot", "ad1", "b1");
        tracker.reportAppDownload(context, "com.demo", "1.0", "Demo", "slot", "ad1", "b1");
        Uri first = report();
        assertEquals("com.demo", first.getQueryParameter("pkgName"));
        assertEquals("0", first.getQueryParameter("IDS"));
        // Counted after the first request was taken. Since the executor is inline, a second send
        // would already be counted.
        assertEquals(1, server.getRequestCount());
        assertEquals("ANDROID", first.getQueryParameter("os"));
    }
}

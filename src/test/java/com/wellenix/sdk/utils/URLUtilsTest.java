/*
 * Exercises the config sync, which fetches the ad and log endpoints from the test server and
 * caches them until syncafter milliseconds pass. Also covers two report helpers: one fills a
 * tracking URL template, the other posts action logs. A failed sync must leave nothing cached, and
 * a later good sync must fill the cache again.
 */
package com.wellenix.sdk.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.wellenix.sdk.AdTestSupport;
import com.wellenix.sdk.entity.URLListContent;
import com.wellenix.sdk.entity.model.NativeObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The config sync and its cache; the SdkRequest and action-log reports. */
@RunWith(RobolectricTestRunner.class)
public class URLUtilsTest extends AdTestSupport {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void configIsFetchedThenReadFromItsCacheUntilSyncafterHasPassed() throws Exception {
        // The static app key goes out as publisherID on the config request.
        Utils.APP_KEY = "key-9";
        URLListContent urlList = URLUtils.getURLList(context, System.currentTimeMillis(), "ua");
        assertEquals(server.base + "/ad", urlList.rurl);
        assertEquals(server.base + "/log", urlList.logurl);
        assertEquals(60000, urlList.syncafter);
        assertEquals(1, server.count("/config?publisherID=key-9"));

        // Same time, so the cached config answers and no request is made. At now + 60000 the
        // syncafter of 60000 has passed, so a second fetch starts.
        assertEquals(server.base + "/ad", URLUtils.getURLList(context, System.currentTimeMillis(), "ua").rurl);
        assertEquals(server.base + "/ad", URLUtils.getURLList(context, System.currentTimeMillis() + 60000, "ua").rurl);
        // Asks for up to three requests and expects two: one per expiry and none for the cached
        // read.
        assertEquals("one more fetch, once syncafter has passed", 2, server.await("/config?publisherID=key-9", 3));
    }

    @Test
    public void failedSyncKeepsNoConfig() {
        // The system property redirects the config URL. /missing answers with an error, so both
        // the sync and the cache read give null.
        System.setProperty("wellenix.config.url", server.base + "/missing");
        assertNull(URLUtils.syncUrlListForUrl(context));
        assertNull(URLUtils.getURLListContent(context));

        System.setProperty("wellenix.config.url", server.base + "/config");
        assertEquals(server.base + "/log", URLUtils.syncUrlListForUrl(context).logurl);
        assertEquals(server.base + "/log", URLUtils.getURLList(context, 0, false, "ua").logurl);
    }

    @Test
    public void reportsFillTheirTemplateAndReachTheServer() throws Exception {
        NativeObject ad = new NativeObject();
        ad.sdk_request_tracking = server.base + "/track/sdkrequest?code={__xy_code}&msg={__xy_msg}&time={__xy_time}";
        URLUtils.SdkRequest(context, ad, 120, "no fill", "4006");
        // The placeholders are filled with code 4006, time 120 and the message "no fill" with its
        // space removed.
        assertEquals(1, server.await("GET /track/sdkrequest?code=4006&msg=nofill&time=120", 1));

        LogUtils.sendActionLogByThread(context, "open", "detail", LogUtils.buildLogDetail("l1", "splash", "1", ""));
        // The empty fourth argument of buildLogDetail adds no key to the detail JSON, which is
        // form-encoded in the POST body.
        assertEquals(1, server.await("POST /log action=open&detail=%7B%22lid%22%3A%22l1%22%2C%22ADP%22%3A%22splash%22%2C%22clickType%22%3A%221%22%7D", 1));
    }
}

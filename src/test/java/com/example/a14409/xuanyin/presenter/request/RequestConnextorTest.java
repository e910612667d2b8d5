/*
 * Checks that RequestConnextor fetches news from the base URL in the "news.base.url" system
 * property, appending "news" to it. The test serves one canned JSON answer from MockWebServer. It
 * then pumps the main looper until the parsed News reaches the callback, and asserts the callback
 * ran on the main thread.
 */
package com.example.a14409.xuanyin.presenter.request;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.example.a14409.wellenix.entity.ui.News;
import com.example.a14409.xuanyin.presenter.callback.ResultCallback;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RequestConnextorTest {
    @Test
    public void newsIsFetchedFromTheConfiguredBaseUrlAndHandedOverOnTheMainThread() throws Exception {
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setBody(
                "{\"IsSuccess\":true,\"Data\":[{\"Title\":\"加班费怎么算\",\"ImgUrl\":\"i.png\",\"Articleurl\":\"a.html\"}]}"));
        server.start();
        // The base URL is read from this property, so it must be set before loadNews is called.
        System.setProperty("news.base.url", server.url("/external/").toString());
        final List<News> results = new ArrayList<>();
        RequestConnextor.getInstance().loadNews(new ResultCallback<News>() {
            @Override
            public void onResult(News result) {
                assertEquals(Looper.getMainLooper(), Looper.myLooper());
                results.add(result);
            }
        });
        // The request runs off the main thread, so the loop sleeps and then idles the main looper
        // so that the posted callback can run. It gives up after 100 rounds of 50 ms, about 5 s.
        for (int i = 0; i < 100 && results.isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("/external/news", server.takeRequest().getPath());
        assertEquals("加班费怎么算", results.get(0).getData().get(0).getTitle());
        server.shutdown();
        // Points the property at an address where nothing answers, so later tests do not talk to
        // this server.
        System.setProperty("news.base.url", "http://127.0.0.1:9/");
    }
}

/*
 * Loads a rewarded video through the shared XYVideoAd instance with two listeners, one for loading
 * and one for playback. It then checks that play() emits the whole playback sequence and that each
 * step reaches its own tracking path. A second request on the "home" slot yields error 4006 on the
 * playback listener.
 */
package com.wellenix.sdk.controller;

import static com.wellenix.sdk.AdTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.wellenix.sdk.AdTestSupport;
import com.wellenix.sdk.AdTestSupport.Events;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/** Rewarded video from XYVideoAd.VideoRequest, played by play(). */
@RunWith(RobolectricTestRunner.class)
public class XYVideoAdTest extends AdTestSupport {
    @Test
    public void videoLoadsPlaysAndReportsEachStep() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Events loading = new Events();
        Events playing = new Events();
        XYVideoAd videoAd = XYVideoAd.getXyVideoAd();
        videoAd.VideoRequest(context, "video-reward", "app-1", "key-1", loading, playing);
        // Loading is over once the playback listener hears "video ready"; by then the loading
        // listener holds only "ready".
        waitUntil(() -> playing.has("video ready"));
        assertEquals(Arrays.asList("ready"), loading.events);
        assertEquals(1, server.await("/track/video_loaded?slot=video-reward", 1));

        // No wait follows play(), so the whole sequence up to "closed" is recorded before it
        // returns.
        videoAd.play();
        assertEquals(Arrays.asList("video ready", "play start", "impression", "play end:mouyl/test_reward#video", "closed"),
                playing.events);
        assertEquals(1, server.await("/track/start_play?slot=video-reward", 1));
        assertEquals(1, server.await("/track/exposure?slot=video-reward", 1));
        assertEquals(1, server.await("/track/end_play?slot=video-reward", 1));
        videoAd.onDestroy();

        Events own = new Events();
        // Reuses the loading listener; only the new playback listener is checked.
        videoAd.VideoRequest(context, "home", "app-1", "key-1", loading, own);
        waitUntil(() -> !own.events.isEmpty());
        assertEquals(Arrays.asList("error:4006:返回数据为空！"), own.events);
    }
}

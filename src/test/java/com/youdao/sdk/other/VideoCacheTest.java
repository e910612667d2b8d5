/*
 * Checks the video cache in two ways. prepareVideo must download an ad's video to a .mp4 file,
 * report it cached and broadcast a ready action built from the slot id. VideoDownloader, when the
 * server answers a resume with the whole body, must end with exactly that body rather than the
 * partial bytes plus the whole.
 */
package com.youdao.sdk.other;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Looper;

import com.youdao.sdk.nativeads.NativeResponse;
import com.youdao.sdk.video.NativeVideoAd;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Random;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okio.Buffer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class VideoCacheTest {
    private final MockWebServer server = new MockWebServer();

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void cachesTheVideoThenSaysItIsReady() throws Exception {
        server.enqueue(new MockResponse().setBody("frames"));
        server.start();
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        Application context = RuntimeEnvironment.getApplication();
        // Write permission is granted before prepareVideo is called.
        shadowOf(context).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        String url = server.url("/ad.mp4").toString();
        // Nothing is cached for this URL yet.
        assertFalse(VideoCache.isVideoCached(url));

        VideoCache.prepareVideo(new NativeVideoAd(url, new NativeResponse("slot7", null), true), context);
        // Running the main looper lets the finished download be handled.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(VideoCache.isVideoCached(url));
        assertTrue(VideoCache.getVideoPath(url).endsWith(".mp4"));
        assertArrayEquals("frames".getBytes(), Files.readAllBytes(new File(VideoCache.getVideoPath(url)).toPath()));
        // The action is a fixed prefix followed by the slot id "slot7".
        assertEquals("com.youdao.action.video.readyslot7", shadowOf(context).getBroadcastIntents().get(0).getAction());
    }

    @Test
    public void aWholeBodyAnsweringAResumeReplacesThePartialFile() throws Exception {
        byte[] video = new byte[300_000];
        new Random(7).nextBytes(video);
        // The body is sent in full with no 206, even though the downloader asks to resume.
        server.enqueue(new MockResponse().setHeader("Accept-Ranges", "bytes").setBody(new Buffer().write(video)));
        server.start();
        String url = server.url("/long.mp4").toString();
        VideoDownloader downloader = new VideoDownloader(url);
        // Uses the cache's shared download options, so the partial file lies where the downloader
        // looks for it.
        File partial = new File(VideoCache.downloadOptions.getApkTempPath(FileNameUtils.toFileName(url)));
        partial.getParentFile().mkdirs();
        Files.write(partial.toPath(), Arrays.copyOf(video, 290_000));

        // fetch runs on the test thread and returns the finished file.
        File cached = downloader.fetch();
        assertArrayEquals(video, Files.readAllBytes(cached.toPath()));
    }
}

/*
 * Checks that AppDownloadTask resumes an interrupted APK download. A 280 KiB partial file is laid
 * down where the task keeps temporary downloads, and the task runs on its own thread against a
 * mock server that honours Range. Afterwards the full file must sit at the APK path. Around the
 * download the task sends IDS=0 and IDS=1 reports, posts a notification titled with the ad's name
 * and opens the package installer. It then removes the notification on the main thread.
 */
package com.youdao.sdk.other;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Random;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class AppDownloadTaskTest {
    private final MockWebServer server = new MockWebServer();

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void resumesThePartialFileNotifiesReportsAndOpensTheInstaller() throws Exception {
        // Seeded random data, so any wrong byte range shows up as a content mismatch.
        byte[] app = new byte[300 * 1024];
        new Random(1).nextBytes(app);
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Requests other than the APK are the tracking reports, and each gets an empty
                // 200.
                if (!request.getPath().equals("/app.apk")) {
                    return new MockResponse();
                }
                // Strips every non-digit from the Range header to get the start offset and serves
                // the rest as a 206. For example, "bytes=24576-" gives 24576.
                int from = Integer.parseInt(request.getHeader("Range").replaceAll("\\D", ""));
                return new MockResponse().setResponseCode(206)
                        .setBody(new Buffer().write(app, from, app.length - from));
            }
        });
        server.start();
        // Sends the task's tracking reports to the mock server.
        System.setProperty("youdao.track.url", "http://" + server.getHostName() + ":" + server.getPort());
        // Makes AsyncTasks run inline on the calling thread.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        Application context = RuntimeEnvironment.getApplication();
        String url = server.url("/app.apk").toString();
        AppDownloadTask task = new AppDownloadTask(context, new CachedAd(url, "Demo", "slot", "ad1", null));
        // The temporary path is derived from the URL's file name, so the task finds this partial
        // file.
        File partial = new File(task.downloadOptions.getApkTempPath(FileNameUtils.toFileName(url)));
        partial.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(partial)) {
            out.write(app, 0, 280 * 1024);
        }

        task.start();
        // downloadThread is private. It is read by reflection so the test can join it, waiting at
        // most 10 s.
        Field thread = AppDownloadTask.class.getDeclaredField("downloadThread");
        thread.setAccessible(true);
        ((Thread) thread.get(task)).join(10000);

        assertTrue(server.takeRequest().getPath().contains("IDS=0"));
        // The task restarts 256 KiB before the end of what it already has: 280 − 256 = 24 KiB, so
        // the Range is bytes=24576-.
        assertEquals("bytes=" + (280 - 256) * 1024 + "-", server.takeRequest().getHeader("Range"));
        assertTrue(server.takeRequest().getPath().contains("IDS=1"));
        String apkPath = task.downloadOptions.getApkFilePath(FileNameUtils.toFileName(url));
        assertArrayEquals(app, Files.readAllBytes(new File(apkPath).toPath()));
        NotificationManager notifications = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals("Demo", shadowOf(shadowOf(notifications).getAllNotifications().get(0)).getContentTitle());
        Intent install = shadowOf(context).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
        // Running the main looper lets the posted work clear the notification.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(notifications).getAllNotifications().isEmpty());
    }
}

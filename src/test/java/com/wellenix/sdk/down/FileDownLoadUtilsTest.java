/*
 * Follows a download ad from click to install completion. Clicking the native ad queues the APK
 * with DownloadManager, reports download_start and starts DownService. The test then writes the
 * file itself and sends the completion broadcast. After that, the service must report completion
 * and installation start once and open the package installer on a content URI. A final
 * package-added broadcast must produce installation_complete.
 */
package com.wellenix.sdk.down;

import static com.wellenix.sdk.AdTestSupport.waitUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.widget.RelativeLayout;

import com.wellenix.sdk.Ad;
import com.wellenix.sdk.AdTestSupport;
import com.wellenix.sdk.AdTestSupport.Events;
import com.wellenix.sdk.controller.DownService;
import com.wellenix.sdk.controller.NativeAd;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** A download ad's APK goes through DownloadManager and DownService to the installer. */
@RunWith(RobolectricTestRunner.class)
public class FileDownLoadUtilsTest extends AdTestSupport {
    @Test
    public void downloadIsReportedAndInstalledStepByStep() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        // As on a device, the public Download folder lies in external storage (FileProvider's
        // external-path).
        ShadowEnvironment.setExternalStorageDirectory(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getParentFile().toPath());
        Events events = new Events();
        // The arguments here run activity, app id, slot, key, whereas the controller calls take
        // the slot before the app id.
        NativeAd nativeAd = Ad.getAd().NativeAD(activity, "app-1", "download-game", "key-1", events);
        waitUntil(() -> events.has("ready"));
        // Any RelativeLayout stands in for the tapped view; the click starts the download.
        nativeAd.OnClick(new RelativeLayout(activity));

        DownloadManager manager = (DownloadManager) application.getSystemService(Context.DOWNLOAD_SERVICE);
        // The first request queued with DownloadManager must point at the slot's APK on the test
        // server.
        assertEquals(Uri.parse(server.base + "/apk/download-game.apk"), shadowOf(shadowOf(manager).getRequest(0)).getUri());
        assertEquals(1, server.await("/track/download_start?slot=download-game", 1));
        Intent service = shadowOf(application).getNextStartedService();
        assertEquals(DownService.class.getName(), service.getComponent().getClassName());

        // Started twice, as for a second download, it still reports and installs once; restarted
        // after its process died, it asks for its intent again.
        DownService downService = Robolectric.buildService(DownService.class, service).create().startCommand(0, 1).get();
        // startId 2 simulates a second start. The returned mode asks Android to redeliver the
        // intent if the process dies.
        assertEquals(Service.START_REDELIVER_INTENT, downService.onStartCommand(service, 0, 2));
        // What DownloadManager would have written.
        byte[] apk = {'P', 'K', 3, 4};
        // The file name must match what the service looks for in the public Download folder.
        Files.write(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                "download-game.apk").toPath(), apk);
        application.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        // Runs the main looper so that the receivers registered for the broadcast handle it.
        ShadowLooper.idleMainLooper();
        assertEquals(1, server.await("/track/download_complete?slot=download-game", 1));
        assertEquals(1, server.await("/track/installation_start?slot=download-game", 1));
        // Gives any duplicate report time to arrive before exactly one completion is counted.
        Thread.sleep(300);
        assertEquals(1, server.count("/track/download_complete"));
        Intent install = shadowOf(application).getNextStartedActivity();
        // Only one activity may start, so two service starts still launch a single installer.
        assertNull(shadowOf(application).getNextStartedActivity());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The URI uses the FileProvider's external root. That root covers the Download folder
        // because external storage was set to the folder's parent above.
        assertEquals("content://com.example.xuanyin.fileProvider/external/Download/download-game.apk",
                install.getData().toString());
        // The installer reads the APK through the content URI it was handed.
        try (InputStream in = application.getContentResolver().openInputStream(install.getData())) {
            assertArrayEquals(apk, in.readAllBytes());
        }

        application.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.game")));
        ShadowLooper.idleMainLooper();
        assertEquals(1, server.await("/track/installation_complete?slot=download-game", 1));
    }
}

/*
 * Sets a known Android ID and a recent GPS fix through Robolectric shadows, then runs the SDK's id
 * and location start-up. It requests one native ad and checks that the request body the server
 * received carried both the ids and the coordinates.
 */
package com.wellenix.sdk;

import static com.wellenix.sdk.AdTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;

import com.wellenix.sdk.AdTestSupport.Events;
import com.wellenix.sdk.down.GPSlistener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start-up ids and the location go with each ad request. */
@RunWith(RobolectricTestRunner.class)
public class InitializeTest extends AdTestSupport {
    @Test
    public void startUpIdsAndLocationGoWithTheAdRequest() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        // The ID written here is the one the request body is expected to carry after IDInitialize
        // runs.
        Settings.Secure.putString(application.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3");
        Initialize.getInitialize().IDInitialize(application);

        // The permission grant, the enabled GPS provider and the recent last-known fix are all in
        // place before GPS() runs.
        shadowOf(application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager manager = (LocationManager) application.getSystemService(Context.LOCATION_SERVICE);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(31.25);
        location.setLongitude(121.5);
        location.setTime(System.currentTimeMillis());
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
        GPSlistener.getInstance().GPS(activity);

        Events events = new Events();
        Ad.getAd().NativeAD(activity, "app-1", "home", "key-1", events);
        waitUntil(() -> events.has("ready"));
        assertEquals(1, server.count("\"package\":\"com.example.xuanyin\",\"android_id\":\"a1b2c3\""));
        // The coordinates appear in the request JSON as numbers, not quoted strings.
        assertEquals(1, server.count("\"lat\":31.25,\"lon\":121.5"));
    }
}

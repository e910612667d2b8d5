/*
 * Keeps one shared latest Location that RequestController reads for lat and lon. GPS seeds it from
 * the newest last-known fix of each enabled provider and registers for updates; the
 * LocationListener callbacks then overwrite it.
 */
package com.wellenix.sdk.down;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;

/**
 * Keeps the device's latest location for the ad requests, once the host holds a location
 * permission.
 */
public class GPSlistener implements LocationListener {
    private static GPSlistener instance;
    public Location location;

    public static GPSlistener getInstance() {
        if (instance == null) {
            synchronized (GPSlistener.class) {
                if (instance == null) {
                    instance = new GPSlistener();
                }
            }
        }
        return instance;
    }

    public void GPS(Activity activity) {
        // Returns early only when both fine and coarse are denied, so either permission is enough.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        LocationManager manager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        for (String provider : manager.getProviders(true)) {
            Location last = manager.getLastKnownLocation(provider);
            // Keeps the newest fix by time across providers.
            if (last != null && (location == null || last.getTime() > location.getTime())) {
                location = last;
            }
            // Updates come at most every 60 000 ms or 100 m; the calling thread needs a Looper,
            // such as the main thread.
            manager.requestLocationUpdates(provider, 60 * 1000, 100, this);
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        // Any update replaces the stored fix, without the time check used above.
        this.location = location;
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }
}

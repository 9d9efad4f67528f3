// Stand-in for Google Play services' fused location client: there is no location hardware here,
// so the device location comes from a setting: setLocation(lat, lng) from a test or run, or the
// system property stub.location=<lat>,<lng>. Without one there is no location (null), as on a
// device without a fix. Registered callbacks get the location when they register and when it is set.
package com.google.android.gms.location;

import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class FusedLocationProviderClient {
    private static final Map<LocationCallback, Looper> callbacks = new LinkedHashMap<>();
    private static Location location;

    /** Sets the device location and hands it to every registered callback. */
    public static void setLocation(double latitude, double longitude) {
        synchronized (callbacks) {
            location = newLocation(latitude, longitude);
            for (Map.Entry<LocationCallback, Looper> entry : callbacks.entrySet()) {
                deliver(entry.getKey(), entry.getValue(), location);
            }
        }
    }

    private static Location newLocation(double latitude, double longitude) {
        Location newLocation = new Location("fused");
        newLocation.setLatitude(latitude);
        newLocation.setLongitude(longitude);
        newLocation.setTime(System.currentTimeMillis());
        return newLocation;
    }

    private static Location currentLocation() {
        synchronized (callbacks) {
            String setting = System.getProperty("stub.location");
            if (location == null && setting != null && setting.contains(",")) {
                String[] parts = setting.split(",");
                location = newLocation(Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim()));
            }
            return location;
        }
    }

    private static void deliver(LocationCallback callback, Looper looper, Location location) {
        new Handler(looper).post(() -> callback.onLocationResult(LocationResult.create(Collections.singletonList(location))));
    }

    /**
     * The task is already complete with the set location, or null without one; the library's task
     * completes later from the service.
     */
    public Task<Location> getLastLocation() {
        return Tasks.forResult(currentLocation());
    }

    /**
     * The request is ignored: a callback gets one result now if a location is known, then one per
     * setLocation call, rather than repeated results at the request's interval as in the library.
     */
    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        Looper target = looper != null ? looper : Looper.getMainLooper();
        Location current = currentLocation();
        synchronized (callbacks) {
            callbacks.put(callback, target);
        }
        if (current != null) {
            deliver(callback, target, current);
        }
        return Tasks.forResult(null);
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        synchronized (callbacks) {
            callbacks.remove(callback);
        }
        return Tasks.forResult(null);
    }
}

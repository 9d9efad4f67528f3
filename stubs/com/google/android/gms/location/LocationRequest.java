// Stand-in for Google Play services' LocationRequest: the interval, fastest interval and priority
// the app asks for (the location stand-in delivers on request and on change).
package com.google.android.gms.location;

public final class LocationRequest {
    public long interval = 3600000L;
    public long fastestInterval = 600000L;
    public int priority = 102;

    public LocationRequest setInterval(long millis) {
        interval = millis;
        return this;
    }

    public LocationRequest setFastestInterval(long millis) {
        fastestInterval = millis;
        return this;
    }

    /**
     * Any value is kept here, while the library rejects a priority outside its defined constants
     * with IllegalArgumentException.
     */
    public LocationRequest setPriority(int priority) {
        this.priority = priority;
        return this;
    }
}

// Stand-in for Google Play services' LocationCallback: receives the fused location stand-in's
// results.
package com.google.android.gms.location;

public class LocationCallback {
    public void onLocationResult(LocationResult result) {
    }
}

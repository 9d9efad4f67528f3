/*
 * Bridges the app's Coordinates type to Android location and Maps types, giving the distance
 * between two points and a LatLng for the same point.
 */
package com.dravarel.discovery.entity;

import android.location.Location;

import com.google.android.gms.maps.model.LatLng;

import wc.d_2;

public final class CoordinatesKt {
    public static final double distanceTo(Coordinates coordinates, Coordinates coordinates2) {
        d_2.m(coordinates, "<this>");
        d_2.m(coordinates2, "other");
        double latitude = coordinates.getLatitude();
        double longitude = coordinates.getLongitude();
        double latitude2 = coordinates2.getLatitude();
        double longitude2 = coordinates2.getLongitude();
        // Location.distanceBetween writes the distance in meters into the first slot of the
        // results array, so one slot suffices; the float is widened to double on return.
        float[] fArr = new float[1];
        Location.distanceBetween(latitude, longitude, latitude2, longitude2, fArr);
        return (double) fArr[0];
    }

    public static final LatLng asLatLng(Coordinates coordinates) {
        d_2.m(coordinates, "<this>");
        return new LatLng(coordinates.getLatitude(), coordinates.getLongitude());
    }
}

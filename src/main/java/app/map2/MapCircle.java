/*
 * Immutable value of a map circle: a LatLng center plus a radius, with value equality, hashing and
 * text form.
 */
package app.map2;

import com.google.android.gms.maps.model.LatLng;

import wc.d_2;

public final class MapCircle {

    public final LatLng center;

    public final double radius;

    public MapCircle(LatLng latLng, double radius) {
        this.center = latLng;
        this.radius = radius;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MapCircle)) {
            return false;
        }
        MapCircle mapCircle = (MapCircle) obj;
        // The radius uses Double.compare, so NaN equals NaN and 0.0 differs from -0.0.
        return d_2.d(this.center, mapCircle.center) && Double.compare(this.radius, mapCircle.radius) == 0;
    }

    public final int hashCode() {
        // center must be non-null; a null center throws NullPointerException here.
        return Double.hashCode(this.radius) + (this.center.hashCode() * 31);
    }

    public final String toString() {
        return "MapCircle(center=" + this.center + ", radius=" + this.radius + ")";
    }
}

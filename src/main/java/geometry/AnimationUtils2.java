/*
 * Turns bounds into the radius of a circle and a circle back into four edge points, so the camera
 * can frame a round area around a centre.
 */
package geometry;

import com.google.android.gms.maps.model.LatLngBounds;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

import maps.MapUtilsKt;

/** Map geometry for the location chooser's camera. */
public final class AnimationUtils2 {

    private AnimationUtils2() {
    }

    /** Metres from the centre of the bounds to their farther corner: the radius of a circle that holds them. */
    public static double radiusOf(LatLngBounds bounds) {
        return Math.max(MapUtilsKt.distance(bounds.getCenter(), bounds.northeast),
                MapUtilsKt.distance(bounds.getCenter(), bounds.southwest));
    }

    /** A new list for {@link #circlePoints}. */
    public static List<LatLng> emptyPoints() {
        return new ArrayList<>();
    }

    /** Adds to points the circle's northern, southern, eastern and western edge, metres from the centre; returns points. */
    public static List<LatLng> circlePoints(LatLng center, double radius, List<LatLng> points) {
        // Dividing the arc length by the mean Earth radius in metres gives the angle in radians,
        // which is then converted to degrees. For example, 6371 m gives about 0.057 degrees.
        double latSpan = Math.toDegrees(radius / 6371009.0d);
        // A degree of longitude shrinks with cos(latitude), so the span widens away from the
        // equator. At 60 degrees it is twice latSpan, and near the poles it grows without bound.
        double lngSpan = latSpan / Math.cos(Math.toRadians(center.latitude));
        points.add(new LatLng(center.latitude + latSpan, center.longitude));
        points.add(new LatLng(center.latitude - latSpan, center.longitude));
        points.add(new LatLng(center.latitude, center.longitude + lngSpan));
        points.add(new LatLng(center.latitude, center.longitude - lngSpan));
        return points;
    }
}

/*
 * Helpers for map geometry: distance between two points, the bounds of a point list, and a camera
 * update that fits given bounds.
 */
package maps;

import android.location.Location;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.Iterator;
import java.util.List;

import runtime.Intrinsics;

public abstract class MapUtilsKt {
    public static final double distance(LatLng latLng, LatLng other) {
        Intrinsics.checkNotNullParameter(latLng, "<this>");
        Intrinsics.checkNotNullParameter(other, "other");
        float[] results = new float[1];
        Location.distanceBetween(latLng.latitude, latLng.longitude, other.latitude, other.longitude, results);
        // distanceBetween writes the distance in metres into results[0]; the float is widened to
        // double.
        return results[0];
    }

    public static final LatLngBounds boundsOf(List list) {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            builder.include((LatLng) it.next());
        }
        // build throws IllegalStateException when the list is empty, and any non-LatLng element
        // already failed the cast above.
        LatLngBounds bounds = builder.build();
        Intrinsics.checkNotNullExpressionValue(bounds, "build(...)");
        return bounds;
    }

    /** A camera update that shows the whole of bounds. */
    public static final CameraUpdate toCameraUpdate(LatLngBounds bounds) {
        // Zero padding lets edge points sit on the screen border; this overload uses the map's own
        // size, so the map must be laid out first.
        return CameraUpdateFactory.newLatLngBounds(bounds, 0);
    }
}

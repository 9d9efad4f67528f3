package geometry;

import com.google.android.gms.maps.model.LatLngBounds;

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
}

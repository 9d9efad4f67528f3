/*
 * Builds the points of a circle's outline on the map into a list the caller supplies, then returns
 * that same list.
 */
package screens;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * A map strategy: the screen whose markers and lines the shared map shows (home, flights, or the
 * location chooser). The map strategy router hands each change to the listener of its class.
 * Under the same name, the route mapper's helpers for the outline of a selected area.
 */
public abstract class AnimationUtils2 {

    private static final double EARTH_RADIUS_METRES = 6371000.0;

    public static ArrayList newArrayList() {
        return new ArrayList();
    }

    /** Adds the closed outline of the circle of radius metres around center to points. */
    public static List buildPolylines(LatLng center, double radius, ArrayList points) {
        // Dividing the distance by the earth's mean radius gives the circle's angular radius in
        // radians; for example, 6371 m gives 0.001.
        double angular = radius / EARTH_RADIUS_METRES;
        // Bearings run from 0 to 360 inclusive in 10-degree steps, which adds 37 points; the last
        // point repeats the first, so the outline closes.
        for (int bearing = 0; bearing <= 360; bearing += 10) {
            double radians = Math.toRadians(bearing);
            double latitude = center.latitude + Math.toDegrees(angular * Math.cos(radians));
            // Dividing by the cosine of the centre's latitude widens the longitude offset, because
            // a degree of longitude gets shorter away from the equator.
            double longitude = center.longitude + Math.toDegrees(angular * Math.sin(radians) / Math.cos(Math.toRadians(center.latitude)));
            points.add(new LatLng(latitude, longitude));
        }
        return points;
    }
}

/*
 * Orders airports by their distance from a fixed origin. compare casts both arguments to Airport,
 * measures each one from the origin with CoordinatesKt.distanceTo, and returns compareValues of
 * the two distances. Distances are recomputed on every comparison.
 */
package app.airports2;

import collections.ArrayUtils;

import com.dravarel.discovery.entity.Airport;
import com.dravarel.discovery.entity.Coordinates;
import com.dravarel.discovery.entity.CoordinatesKt;

import search.AirportQueryMatcher;

import java.util.Comparator;

public final class DistanceComparator implements Comparator {
    public final AirportQueryMatcher matcher;
    public final Coordinates origin;

    public DistanceComparator(AirportQueryMatcher matcher, Coordinates origin) {
        super();
        this.matcher = matcher;
        this.origin = origin;
    }

    @Override
    public final int compare(Object first, Object second) {
        Airport airport = (Airport) first;
        // Throws NullPointerException if the matcher is null; otherwise it has no effect on the
        // result.
        matcher.getClass();
        Coordinates coordinates = airport.getCoordinates();
        Coordinates origin = this.origin;
        return ArrayUtils.compareValues(CoordinatesKt.distanceTo(origin, coordinates),
                CoordinatesKt.distanceTo(origin, ((Airport) second).getCoordinates()));
    }
}

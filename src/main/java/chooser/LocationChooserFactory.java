/*
 * Keeps no state; each call builds its own AirportRadiusFilter to test the airports against the
 * point and radius.
 */
package chooser;

import app.airports2.AirportRadiusFilter;

import com.dravarel.discovery.entity.Airport;
import com.dravarel.discovery.entity.Coordinates;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

/**
 * The stateless object that the injection graph builds with {@code new LocationChooserFactory()}
 * for the location screens, and the companion object of the map pin chooser.
 */
public final class LocationChooserFactory {

    /** The IATA codes of the airports at most radius metres from coordinates, in the given order. */
    public final Single<List<String>> filterNearby(List<Airport> airports, Coordinates coordinates, double radius) {
        AirportRadiusFilter filter = new AirportRadiusFilter(this, coordinates, radius);
        // The source is finite, so toList emits once with every passing code in input order. For
        // example, three airports with only the second in range give a one-element list, and an
        // empty input gives an empty list.
        return Observable.fromIterable(airports).filter(filter::invoke).map(Airport::getIataCode).toList();
    }
}

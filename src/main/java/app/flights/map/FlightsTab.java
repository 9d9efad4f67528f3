package app.flights.map;

import screens.AnimationUtils2;

/**
 * Singleton tab whose string form is "Flights".
 */
public final class FlightsTab extends AnimationUtils2 {
    public static final FlightsTab INSTANCE = new FlightsTab();

    @Override
    public final String toString() {
        return "Flights";
    }
}

package app.flights.map;

import screens.AnimationUtils2;

/**
 * Singleton tab whose string form is "Flights".
 */
public final class FlightsTab extends AnimationUtils2 {
    public static final FlightsTab INSTANCE = new FlightsTab();
    /** The cheap-flights results, as the flights screen's setup names this strategy. */
    public static final FlightsTab CHEAP_FLIGHTS = INSTANCE;

    @Override
    public final String toString() {
        return "Flights";
    }
}

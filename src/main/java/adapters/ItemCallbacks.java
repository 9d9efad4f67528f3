/*
 * Holds a kind and flags pair and builds the navigation action that opens flight results from a
 * flights strategy and a destination airport code.
 */
package adapters;

import app.home.ActionOpenPelbeLia;
import com.dravarel.discovery.presentation.flights.FlightsStrategy;

/**
 * The home screen's navigation actions, made once (ViewDefaults.DEFAULTS); kind and flags name the
 * instance.
 */
public final class ItemCallbacks {
    public final int kind;
    public final int flags;

    public ItemCallbacks(int kind, int flags) {
        this.kind = kind;
        this.flags = flags;
    }

    /** Opens the flight results from home for the given search. */
    public final ActionOpenPelbeLia toFlights(FlightsStrategy.Normal flightsStrategy, String destinationIata) {
        // Each call builds a new action, and the code is passed on as given.
        return new ActionOpenPelbeLia(flightsStrategy, destinationIata);
    }
}

/*
 * Action carrying the flights strategy to apply, created by RecommendationsStateMapper when no
 * recommendation fetch is due.
 */
package app.analytics2;

import com.dravarel.discovery.presentation.flights.FlightsStrategy;
import wc.Action;

public final class UpdateFlightStrategy extends Action {
    public final FlightsStrategy flightStrategy;

    /**
     * The strategy may be null and is stored as given.
     */
    public UpdateFlightStrategy(FlightsStrategy flightStrategy) {
        super();
        this.flightStrategy = flightStrategy;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof UpdateFlightStrategy)) {
            return false;
        } else {
            UpdateFlightStrategy update = (UpdateFlightStrategy) other;
            return Action.areEqual(flightStrategy, update.flightStrategy);
        }
    }

    @Override
    public final int hashCode() {
        FlightsStrategy strategy = flightStrategy;
        // A null strategy hashes as 0, so two actions with null strategies share one hash.
        return strategy == null ? 0 : strategy.hashCode();
    }

    @Override
    public final String toString() {
        return "UpdateFlightStrategy(flightStrategy=" + flightStrategy + ')';
    }
}

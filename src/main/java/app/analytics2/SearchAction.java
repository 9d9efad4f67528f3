/*
 * Action carrying the FlightsStrategy to search with. Equality, hash and toString all follow that
 * strategy.
 */
package app.analytics2;

import com.dravarel.discovery.presentation.flights.FlightsStrategy;
import support.RuntimeHelpers;

public final class SearchAction extends FlightsAction {
    public final FlightsStrategy flightsStrategy;

    public SearchAction(FlightsStrategy flightsStrategy) {
        // The argument is stored without a null check, so a null strategy is accepted here but
        // makes hashCode throw NullPointerException.
        this.flightsStrategy = flightsStrategy;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchAction)) {
            return false;
        }
        if (!RuntimeHelpers.areEqual(this.flightsStrategy, ((SearchAction) obj).flightsStrategy)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return this.flightsStrategy.hashCode();
    }

    public String toString() {
        return "Search(flightsStrategy=" + this.flightsStrategy + ')';
    }
}

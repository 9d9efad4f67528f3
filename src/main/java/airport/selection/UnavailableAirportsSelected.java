/*
 * Throttlable action that carries a list of airport names and is compared by that list's content.
 */
package airport.selection;

import app.flights.navigation.CollectionStrings;

import app.ui.ThrottlePolicy;

import java.util.List;

import wc.d_2;

public final class UnavailableAirportsSelected extends ThrottledAction {

    public final List airportNames;

    public UnavailableAirportsSelected(List airportNames) {
        // Always throttlable, the same policy as the other selection actions in this package.
        super(ThrottlePolicy.THROTTABLE);
        // The list is stored as given, so a caller still holding it can see its later changes.
        this.airportNames = airportNames;
    }


    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof UnavailableAirportsSelected)) {
            return false;
        } else {
            UnavailableAirportsSelected other = (UnavailableAirportsSelected) o;
            // Lists with equal elements in the same order make the actions equal.
            if (d_2.d(airportNames, other.airportNames)) {
                return true;
            }
            return false;
        }
    }


    @Override
    public final int hashCode() {
        // Hashes the list alone, which agrees with equals.
        return airportNames.hashCode();
    }


    @Override
    public final String toString() {
        // Text form reads UnavailableAirportsSelected(airportNames=...) with the list inside the
        // parentheses.
        return CollectionStrings.appendAndBuild(new StringBuilder("UnavailableAirportsSelected(airportNames="), airportNames, ')');
    }
}

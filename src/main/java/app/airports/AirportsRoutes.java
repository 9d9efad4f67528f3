/*
 * Immutable pair of an airports list and a routes list with value semantics: equality, hash and
 * text all come from the two lists, airports first. The constructor stores the given lists
 * themselves, so later changes to those lists also change this object.
 */
package app.airports;

import java.util.ArrayList;
import java.util.List;
import wc.d_2;

public final class AirportsRoutes {

    public final List airports;

    public final List routes;


    public AirportsRoutes(ArrayList airports, ArrayList routes) {
        this.airports = airports;
        this.routes = routes;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AirportsRoutes)) {
            return false;
        }
        AirportsRoutes airportsRoutes = (AirportsRoutes) other;
        // Airports are compared before routes, and the first pair that d_2.d rejects returns false
        // at once.
        if (!d_2.d(this.airports, airportsRoutes.airports)) {
            return false;
        }
        if (!d_2.d(this.routes, airportsRoutes.routes)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines as airports.hashCode() * 31 + routes.hashCode(), so neither list may be null
        // here.
        int hashCode = this.airports.hashCode();
        int i = hashCode * 31;
        return i + routes.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AirportsRoutes(airports=");
        sb.append(this.airports);
        sb.append(", routes=");
        sb.append(this.routes);
        sb.append(')');
        return sb.toString();
    }
}

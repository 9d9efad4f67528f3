/*
 * Immutable pairing of a route direction with a list of route availabilities. equals, hashCode and
 * toString all cover both fields, so two instances with the same direction and an equal list are
 * interchangeable.
 */
package airport.selection;

import app.selection.model.RouteAvailability;

import app.flights.navigation.CollectionStrings;

import com.dravarel.discovery.entity.RouteDirection;

import java.util.List;

import wc.d_2;

public final class RoutesAvailabilityWithDirection {

    public final RouteDirection routeDirection;
    public final List<RouteAvailability> allAirports;

    public RoutesAvailabilityWithDirection(RouteDirection routeDirection, List<RouteAvailability> allAirports) {
        d_2.m(routeDirection, "routeDirection");
        d_2.m(allAirports, "allAirports");
        this.routeDirection = routeDirection;
        this.allAirports = allAirports;
    }


    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof RoutesAvailabilityWithDirection)) {
            return false;
        } else {
            RoutesAvailabilityWithDirection other = (RoutesAvailabilityWithDirection) o;
            // Directions are enum constants, so comparing references is enough here.
            if (this.routeDirection != other.routeDirection) {
                return false;
            } else if (!d_2.d(this.allAirports, other.allAirports)) {
                return false;
            } else {
                return true;
            }
        }
    }


    @Override
    public final int hashCode() {
        // List hash plus 31 times the direction hash: a direction hash of 10 and a list hash of 3
        // give 3 + 310 = 313. Enum hashes are identity-based, so the result can change from one
        // run to the next.
        return this.allAirports.hashCode() + (this.routeDirection.hashCode() * 31);
    }


    @Override
    public final String toString() {
        StringBuilder slh = new StringBuilder("RoutesAvailabilityWithDirection(routeDirection=");
        slh.append(this.routeDirection);
        slh.append(", allAirports=");
        // The list and the closing parenthesis are added by a shared helper, giving the same form
        // as the other list-holding actions.
        String sb = CollectionStrings.appendAndBuild(slh, this.allAirports, ')');
        return sb;
    }
}

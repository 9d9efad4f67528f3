/*
 * Bundles a route direction, two airport maps, three item lists and an AirportListUpdateType into
 * one immutable value. Its equals and hashCode work field by field, and both enum fields are
 * compared by reference.
 */
package app.airports3;

import com.dravarel.discovery.entity.RouteDirection;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import wc.d_2;

public final class RouteChainModel {
    public final Map availableAirportsByCountry;
    public final List airportItems;
    public final List headerItems;
    public final List historyAirportItems;
    public final RouteDirection routeDirection;
    public final AirportListUpdateType type;
    public final Map unavailableAirportsByCountry;

    /**
     * The three ArrayList arguments are stored as given under List-typed fields. Only the
     * direction, the two maps and the type go through d_2.m.
     */
    public RouteChainModel(RouteDirection routeDirection2, Map availableAirportsByCountry2, Map unavailableAirportsByCountry2, ArrayList headerItems2, ArrayList airportItems2, AirportListUpdateType type2, ArrayList historyAirportItems2) {
        d_2.m(routeDirection2, "routeDirection");
        d_2.m(availableAirportsByCountry2, "availableAirportsByCountry");
        d_2.m(unavailableAirportsByCountry2, "unavailableAirportsByCountry");
        d_2.m(type2, "type");
        this.routeDirection = routeDirection2;
        this.availableAirportsByCountry = availableAirportsByCountry2;
        this.unavailableAirportsByCountry = unavailableAirportsByCountry2;
        this.headerItems = headerItems2;
        this.airportItems = airportItems2;
        this.type = type2;
        this.historyAirportItems = historyAirportItems2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RouteChainModel)) {
            return false;
        }
        // Fields are compared in constructor order, returning false at the first difference. The
        // enums are compared by identity and the rest through d_2.d.
        RouteDirection direction = ((RouteChainModel) other).routeDirection;
        if (this.routeDirection != direction) {
            return false;
        }
        if (!d_2.d(this.availableAirportsByCountry, ((RouteChainModel) other).availableAirportsByCountry)) {
            return false;
        }
        if (!d_2.d(this.unavailableAirportsByCountry, ((RouteChainModel) other).unavailableAirportsByCountry)) {
            return false;
        }
        if (!d_2.d(this.headerItems, ((RouteChainModel) other).headerItems)) {
            return false;
        }
        if (!d_2.d(this.airportItems, ((RouteChainModel) other).airportItems)) {
            return false;
        }
        if (this.type != ((RouteChainModel) other).type) {
            return false;
        }
        if (!d_2.d(this.historyAirportItems, ((RouteChainModel) other).historyAirportItems)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds routeDirection, both maps, the header and airport lists, type and the history list
        // in that order, with a 31 multiplier between steps. The header and airport lists go
        // through g0.b_2.b.
        return this.historyAirportItems.hashCode() + ((this.type.hashCode() + g0.b_2.b(this.airportItems, g0.b_2.b(this.headerItems, (this.unavailableAirportsByCountry.hashCode() + ((this.availableAirportsByCountry.hashCode() + (this.routeDirection.hashCode() * 31)) * 31)) * 31, 31), 31)) * 31);
    }

    @Override
    public final String toString() {
        // Prints as "RoutesChainModel(...)", a label that differs from the class name, so search
        // logs for that label.
        StringBuilder sb = new StringBuilder("RoutesChainModel(routeDirection=");
        sb.append(this.routeDirection);
        sb.append(", availableAirportsByCountry=");
        sb.append(this.availableAirportsByCountry);
        sb.append(", unavailableAirportsByCountry=");
        sb.append(this.unavailableAirportsByCountry);
        sb.append(", headerItems=");
        sb.append(this.headerItems);
        sb.append(", airportItems=");
        sb.append(this.airportItems);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", historyAirportItems=");
        return g0.b_2.g(sb, this.historyAirportItems, ')');
    }
}

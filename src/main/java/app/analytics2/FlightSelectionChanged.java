/*
 * Value object for a flight selection, holding the item, its position and its display direction.
 * Equality and hashing use all three fields; the constructor null-checks only the direction.
 */
package app.analytics2;

import androidx.activity.DataClassHelpers;

import com.dravarel.discovery.entity.RouteDirection;

import app.flights.support.FlightItem;

import runtime.KotlinHelpers;

/**
 * Selected flight with its list position and direction; the flight item may be null when passed
 * in.
 */
public final class FlightSelectionChanged {
    public final FlightItem flightItem;
    public final int flightPosition;
    public final RouteDirection displayDirection;

    public FlightSelectionChanged(FlightItem flightItem, int flightPosition, RouteDirection routeDirection) {
        KotlinHelpers.checkNotNullParameter(routeDirection, "displayDirection");
        this.flightItem = flightItem;
        this.flightPosition = flightPosition;
        this.displayDirection = routeDirection;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FlightSelectionChanged)) {
            return false;
        }
        FlightSelectionChanged flightSelectionChanged = (FlightSelectionChanged) obj;
        if (!KotlinHelpers.areEqual(this.flightItem, flightSelectionChanged.flightItem)) {
            return false;
        }
        if (this.flightPosition != flightSelectionChanged.flightPosition) {
            return false;
        }
        // The direction is compared with !=, a reference check.
        if (this.displayDirection != flightSelectionChanged.displayDirection) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The item hash (0 when null) times 31 goes into accumulateHash with the position, and the
        // direction hash is added last; for example, a null item at position 4 gives
        // accumulateHash(4, 0, 31) plus the direction hash.
        return this.displayDirection.hashCode() + DataClassHelpers.accumulateHash(this.flightPosition, (this.flightItem == null ? 0 : this.flightItem.hashCode()) * 31, 31);
    }

    @Override
    public final String toString() {
        // The text labels the item flightDetailsItem, not flightItem, so log searches must use
        // that label.
        return "FlightSelectionChanged(flightDetailsItem=" + this.flightItem + ", flightPosition=" + this.flightPosition + ", displayDirection=" + this.displayDirection + ")";
    }
}

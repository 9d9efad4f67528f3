/*
 * An AirportsEvent that carries the LocationSelection picked from the list, compared and hashed by
 * that selection alone.
 */
package app.airports3;

import com.dravarel.discovery.entity.LocationSelection;

import wc.d_2;

public final class SelectFromList extends AirportsEvent {
    public final LocationSelection locationSelection;

    public SelectFromList(LocationSelection locationSelection) {
        d_2.m(locationSelection, "locationSelection");
        this.locationSelection = locationSelection;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SelectFromList)) {
            return false;
        }
        SelectFromList airports2 = (SelectFromList) other;
        if (!d_2.d(this.locationSelection, airports2.locationSelection)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Delegates to the selection's hash, which keeps the hash consistent with equality on that
        // one field.
        return this.locationSelection.hashCode();
    }

    @Override
    public final String toString() {
        return "SelectFromList(locationSelection=" + this.locationSelection + ")";
    }
}

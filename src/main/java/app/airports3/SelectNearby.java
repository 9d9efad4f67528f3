/*
 * An AirportsEvent that carries nearby coordinates, which the constructor accepts even when null.
 * The event is compared and hashed by those coordinates alone.
 */
package app.airports3;

import com.dravarel.discovery.entity.Coordinates;

import wc.d_2;

public final class SelectNearby extends AirportsEvent {
    public final Coordinates coordinates;

    public SelectNearby(Coordinates coordinates) {
        this.coordinates = coordinates;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SelectNearby)) {
            return false;
        }
        SelectNearby output = (SelectNearby) other;
        if (!d_2.d(this.coordinates, output.coordinates)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Coordinates coordinates = this.coordinates;
        // Null coordinates hash to 0, so an event without a position still hashes without
        // throwing.
        return coordinates == null ? 0 : coordinates.hashCode();
    }

    @Override
    public final String toString() {
        return "SelectNearby(coordinates=" + this.coordinates + ")";
    }
}

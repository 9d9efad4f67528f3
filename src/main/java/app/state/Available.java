/*
 * A ScreenEvent that carries a location and compares by value. Two instances are equal when d_2.d
 * returns true for their locations, and the hash code is the location's own hash code.
 */
package app.state;

import com.dravarel.discovery.entity.Coordinates;

import wc.d_2;

public final class Available extends ScreenEvent {
    public final Coordinates location;

    public Available(Coordinates coordinates) {
        d_2.m(coordinates, "location");
        this.location = coordinates;
    }

    /**
     * Rejects any other ScreenEvent subtype, so an Available never equals an Unavailable.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Available)) {
            return false;
        }
        Available available = (Available) obj;
        if (d_2.d(this.location, available.location)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return this.location.hashCode();
    }

    public final String toString() {
        return "Available(location=" + this.location + ")";
    }
}

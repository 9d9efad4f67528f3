/*
 * A LocationResult2 state that carries a location and compares by value. Equality is decided by
 * d_2.d on the two locations, and hashCode and toString come straight from the location, so two
 * instances built from equal coordinates behave as one key.
 */
package app.state;

import com.dravarel.discovery.entity.Coordinates;

import app.store.async.LocationResult2;

import wc.d_2;

public final class HandleLocation extends LocationResult2 {
    public final Coordinates location;

    public HandleLocation(Coordinates coordinates) {
        d_2.m(coordinates, "location");
        this.location = coordinates;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HandleLocation)) {
            return false;
        }
        HandleLocation handleLocation = (HandleLocation) obj;
        if (d_2.d(this.location, handleLocation.location)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return this.location.hashCode();
    }

    public final String toString() {
        return "HandleLocation(location=" + this.location + ")";
    }
}

/*
 * A user action that carries the coordinates of a nearby pick. It is marked IMMEDIATE rather than
 * THROTTABLE, and its equality and hashing use the coordinates alone.
 */
package app.airports3;

import app.ui.ThrottlePolicy;

import com.dravarel.discovery.entity.Coordinates;

import wc.d_2;

public final class OnNearbySelected extends ThrottledAction {
    public final Coordinates coordinates;

    public OnNearbySelected(Coordinates coordinates) {
        // The policy is fixed here, so getThrottlePolicy in ThrottledAction returns IMMEDIATE for
        // every instance of this class.
        super(ThrottlePolicy.IMMEDIATE);
        d_2.m(coordinates, "coordinates");
        this.coordinates = coordinates;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OnNearbySelected)) {
            return false;
        }
        OnNearbySelected nearbyViewModel = (OnNearbySelected) other;
        if (!d_2.d(this.coordinates, nearbyViewModel.coordinates)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.coordinates.hashCode();
    }

    @Override
    public final String toString() {
        return "OnNearbySelected(coordinates=" + this.coordinates + ")";
    }
}

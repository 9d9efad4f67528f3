/*
 * Immutable event holding a required route direction and an optional location selection. Equality,
 * hashing and text are all built from these two fields.
 */
package app.flights.support;

import com.dravarel.discovery.entity.LocationSelection;
import com.dravarel.discovery.entity.RouteDirection;
import kotlin.jvm.internal.Intrinsics;

public final class NewLocationSelection extends FlightsEvent {
    public final LocationSelection locationSelection;
    public final RouteDirection routeDirection;

    public NewLocationSelection(LocationSelection locationSelection, RouteDirection routeDirection) {
        // Only the direction is checked; locationSelection may be null.
        Intrinsics.checkNotNullParameter(routeDirection, "routeDirection");
        this.routeDirection = routeDirection;
        this.locationSelection = locationSelection;
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof NewLocationSelection)) {
            return false;
        } else {
            NewLocationSelection other = (NewLocationSelection)o;
            // The enum direction is compared by identity before the nullable selection.
            if (this.routeDirection != other.routeDirection) {
                return false;
            } else
                return Intrinsics.areEqual(this.locationSelection, other.locationSelection);
        }

    }

    public final int hashCode() {
        // A null selection contributes 0, in line with the constructor's null allowance.
        int result = routeDirection.hashCode();

        // Example: with a null selection the hash is routeDirection.hashCode() * 31.
        return result * 31 + (locationSelection == null ? 0 : locationSelection.hashCode());
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("NewLocationSelection(routeDirection=");
        sb.append(this.routeDirection);
        sb.append(", locationSelection=");
        sb.append(this.locationSelection);
        sb.append(')');
        return sb.toString();
    }
}

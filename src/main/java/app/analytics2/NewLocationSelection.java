/*
 * Event pairing a LocationSelection with the RouteDirection it applies to. It uses
 * ThrottledEvent's default constructor, so unlike MarkerClick it passes no throttle policy.
 */
package app.analytics2;

import com.dravarel.discovery.entity.LocationSelection;
import com.dravarel.discovery.entity.RouteDirection;
import support.RuntimeHelpers;

public final class NewLocationSelection extends ThrottledEvent {
    public final RouteDirection routeDirection;
    public final LocationSelection locationSelection;

    /**
     * The parameters come in the reverse order of the fields, with the selection first, and both
     * are checked before either field is set.
     */
    public NewLocationSelection(LocationSelection locationSelection, RouteDirection routeDirection) {
        RuntimeHelpers.checkNotNullParameter(routeDirection, "routeDirection");
        RuntimeHelpers.checkNotNullParameter(locationSelection, "locationSelection");
        this.routeDirection = routeDirection;
        this.locationSelection = locationSelection;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NewLocationSelection)) {
            return false;
        }
        NewLocationSelection other = (NewLocationSelection) obj;
        // Directions are compared by reference rather than with equals.
        if (this.routeDirection != other.routeDirection) {
            return false;
        }
        if (!RuntimeHelpers.areEqual(this.locationSelection, other.locationSelection)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The direction's hash is multiplied by 31 and the selection's hash is added; for example,
        // a direction hash of 2 and a selection hash of 5 give 67.
        return this.locationSelection.hashCode() + (this.routeDirection.hashCode() * 31);
    }

    public String toString() {
        return "NewLocationSelection(routeDirection=" + this.routeDirection + ", locationSelection=" + this.locationSelection + ')';
    }
}

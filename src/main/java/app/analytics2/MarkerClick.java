/*
 * Event carrying the clicked Route, built with the IMMEDIATE throttle policy. Its equality, hash
 * and text form depend on the route alone.
 */
package app.analytics2;

import com.dravarel.discovery.entity.Route;
import support.RuntimeHelpers;
import app.ui.ThrottlePolicy;

public final class MarkerClick extends ThrottledEvent {
    public final Route route;

    public MarkerClick(Route route) {
        super(ThrottlePolicy.IMMEDIATE);
        RuntimeHelpers.checkNotNullParameter(route, "route");
        this.route = route;
    }

    /**
     * Two clicks on equal routes are equal, so the throttle policy plays no part in the
     * comparison.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MarkerClick)) {
            return false;
        }
        if (!RuntimeHelpers.areEqual(this.route, ((MarkerClick) obj).route)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return this.route.hashCode();
    }

    public String toString() {
        return "MarkerClick(route=" + this.route + ')';
    }
}

/*
 * Carries a route direction, an optional list of available airport codes and a flag telling
 * whether the trip selection should change. It is a plain value, not parcelable, with equality
 * over all three fields.
 */
package app.selection.model;

import com.dravarel.discovery.entity.RouteDirection;

import java.util.List;

import wc.Intrinsics;

public final class RouteAvailabilityRequest {
    public final List<String> availableAirports;
    public final RouteDirection routeDirection;
    public final boolean shouldChangeTripSelection;

    /**
     * availableAirports is not checked and may be null; equals and hashCode treat null as a value
     * of its own.
     */
    public RouteAvailabilityRequest(RouteDirection routeDirection, List<String> availableAirports, boolean shouldChangeTripSelection) {
        Intrinsics.checkNotNullParameter(routeDirection, "routeDirection");
        this.routeDirection = routeDirection;
        this.availableAirports = availableAirports;
        this.shouldChangeTripSelection = shouldChangeTripSelection;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RouteAvailabilityRequest)) {
            return false;
        }
        RouteAvailabilityRequest routeAvailabilityRequest = (RouteAvailabilityRequest) obj;
        return this.routeDirection == routeAvailabilityRequest.routeDirection && Intrinsics.areEqual(this.availableAirports, routeAvailabilityRequest.availableAirports) && this.shouldChangeTripSelection == routeAvailabilityRequest.shouldChangeTripSelection;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int hashCode = this.routeDirection.hashCode() * 31;
        List<String> list = this.availableAirports;
        // Direction hash times 31, plus the list hash or 0, all times 31, plus 1 or 0 for the
        // flag; direction hash 3, a null list and a true flag give (93 + 0) * 31 + 1 = 2884.
        return (this.shouldChangeTripSelection ? 1 : 0) + ((hashCode + (list == null ? 0 : list.hashCode())) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("RouteAvailabilityRequest(routeDirection=");
        sb2.append(this.routeDirection);
        sb2.append(", availableAirports=");
        sb2.append(this.availableAirports);
        sb2.append(", shouldChangeTripSelection=");
        return androidx.activity.f_2.q(sb2, this.shouldChangeTripSelection, ')');
    }
}

/*
 * Value describing one filtering pass: camera centre, visible radius and the marker states at that
 * moment, plus a lazily computed filter state derived from the request.
 */
package app.map;

import app.dispatch2.ActivityProvider;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

import runtime.Intrinsics;


public final class FilteringRequest {

    public final LatLng currentCameraPosition;
    public final double currentRadius;

    public final List markersState;
    /**
     * Computed at most once, on first access, and left out of equals, hashCode and toString.
     */
    public final kotlin.Lazy filterState;

    public FilteringRequest(LatLng currentCameraPosition, double currentRadius, ArrayList markersState) {
        Intrinsics.checkNotNullParameter(currentCameraPosition, "currentCameraPosition");
        this.currentCameraPosition = currentCameraPosition;
        this.currentRadius = currentRadius;
        this.markersState = markersState;
        this.filterState = kotlin.LazyKt.lazy(new ActivityProvider(this, 15));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof FilteringRequest)) return false;
        FilteringRequest result = (FilteringRequest) obj;
        // Double.compare makes a NaN radius equal to itself and tells 0.0 from -0.0, unlike ==.
        return Intrinsics.areEqual(this.currentCameraPosition, result.currentCameraPosition) &&
                Double.compare(this.currentRadius, result.currentRadius) == 0 &&
                Intrinsics.areEqual(this.markersState, result.markersState);
    }

    @Override
    public final int hashCode() {
        // Combines the fields as ((position * 31) + radius) * 31 + markers, the same fields equals
        // compares.
        return markersState.hashCode() + ((Double.hashCode(currentRadius) +
                (currentCameraPosition.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "FilteringRequest(currentCameraPosition=" + currentCameraPosition +
                ", currentRadius=" + currentRadius + ", markersState=" + markersState + ')';
    }
}

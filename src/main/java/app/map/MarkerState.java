/*
 * Snapshot of an airport marker: its code, position, visibility and whether it is fully opaque,
 * read from the map marker once when constructed.
 */
package app.map;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import runtime.Intrinsics;

public final class MarkerState {

    public final String airportCode;
    public final LatLng position;

    /**
     * Mutable, and the marker itself is not kept, so after construction this can drift from the
     * marker it was read from.
     */
    public boolean visible;

    // true when the marker's alpha is exactly 1
    public boolean fullyVisible;

    public MarkerState(String airportCode, Marker marker) {
        Intrinsics.checkNotNullParameter(airportCode, "airportCode");
        Intrinsics.checkNotNullParameter(marker, "marker");

        LatLng position = marker.getPosition();
        Intrinsics.checkNotNullExpressionValue(position, "getPosition(...)");

        boolean visible = marker.isVisible();
        // Exact float comparison, so an alpha of 0.999f counts as not fully visible.
        boolean fullyVisible = marker.getAlpha() == 1.0f;

        this.airportCode = airportCode;
        this.position = position;
        this.visible = visible;
        this.fullyVisible = fullyVisible;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof MarkerState)) return false;
        MarkerState result = (MarkerState) obj;
        return Intrinsics.areEqual(this.airportCode, result.airportCode) &&
                Intrinsics.areEqual(this.position, result.position) &&
                this.visible == result.visible &&
                this.fullyVisible == result.fullyVisible;
    }

    @Override
    public final int hashCode() {
        // Folds code, position, visible and fullyVisible with factor 31 in that order; since both
        // flags are mutable and hashed, a state stored as a HashMap key or set element should not
        // have its flags changed while stored there.
        return (this.fullyVisible ? 1 : 0) +
                    (((this.visible ? 1 : 0) +
                        ((position.hashCode() +
                            (airportCode.hashCode() * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "MarkerState(airportCode=" + airportCode + ", position=" + position +
                ", isVisible=" + visible + ", isFullyVisible=" + fullyVisible + ')';
    }
}

/*
 * Holds a chosen route together with the two map markers at its ends, with equality, hashing and
 * text over all three. getPositions reads the markers' positions at the moment it is called, so
 * moving a marker changes later results.
 */
package app.map.flightinfo;

import bd.j_2;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.dravarel.discovery.entity.Route;

import java.util.List;

import wc.d_2;

public final class SelectedRoute {
    public final Marker destinationMarker;
    public final Marker originMarker;
    public final Route route;

    public SelectedRoute(Marker originMarker, Marker destinationMarker, Route route) {
        this.originMarker = originMarker;
        this.destinationMarker = destinationMarker;
        this.route = route;
    }

    /**
     * Always returns two entries in fixed order: index 0 is the origin marker's position, index 1
     * the destination's.
     */
    public final List getPositions() {
        LatLng[] latLngArr = new LatLng[2];
        LatLng position = this.originMarker.getPosition();
        d_2.k(position, "getPosition(...)");
        latLngArr[0] = position;
        LatLng position2 = this.destinationMarker.getPosition();
        d_2.k(position2, "getPosition(...)");
        latLngArr[1] = position2;
        return j_2.k0(latLngArr);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SelectedRoute)) {
            return false;
        }
        SelectedRoute selectedRoute = (SelectedRoute) other;
        // Instances are equal only when all three fields pass the pairwise comparison.
        if (!d_2.d(this.originMarker, selectedRoute.originMarker) || !d_2.d(this.destinationMarker, selectedRoute.destinationMarker) || !d_2.d(this.route, selectedRoute.route)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the same three fields as equals, so equal instances hash alike. With hashes origin
        // 1, destination 2 and route 3, it gives 3 + (2 + 1*31)*31 = 1026.
        return this.route.hashCode() + ((this.destinationMarker.hashCode() + (this.originMarker.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        Marker marker = this.originMarker;
        Marker marker2 = this.destinationMarker;
        Route route = this.route;
        return "SelectedRoute(originMarker=" + marker + ", destinationMarker=" + marker2 + ", route=" + route + ")";
    }
}

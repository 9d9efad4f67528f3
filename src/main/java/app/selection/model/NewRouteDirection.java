/*
 * Value that announces a new route direction; equality and hashing both rest on that single field,
 * so equal instances hash alike.
 */
package app.selection.model;

import com.dravarel.discovery.entity.RouteDirection;

import events.AnimationUtils2;

import wc.Intrinsics;

public final class NewRouteDirection extends AnimationUtils2 {
    public final RouteDirection routeDirection;

    public NewRouteDirection(RouteDirection routeDirection) {
        Intrinsics.checkNotNullParameter(routeDirection, "routeDirection");
        this.routeDirection = routeDirection;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NewRouteDirection)) {
            return false;
        }
        // Equal only when both hold the very same RouteDirection object.
        return this.routeDirection == ((NewRouteDirection) obj).routeDirection;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.routeDirection.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "NewRouteDirection(routeDirection=" + this.routeDirection + ")";
    }
}

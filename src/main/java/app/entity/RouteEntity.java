/*
 * Immutable origin–destination pair in which direction matters: a route A→B is not equal to B→A.
 */
package app.entity;

import androidx.activity.f_2;

public final class RouteEntity {
    public final String destination;
    public final String origin;

    public RouteEntity(String origin, String destination) {
        wc.d_2.m(origin, "origin");
        wc.d_2.m(destination, "destination");
        this.origin = origin;
        this.destination = destination;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof RouteEntity)) {
                return false;
            }
            RouteEntity routeEntity = (RouteEntity) obj;
            return wc.d_2.d(this.origin, routeEntity.origin) && wc.d_2.d(this.destination, routeEntity.destination);
        }
        return true;
    }

    public int hashCode() {
        // Integer.hashCode(0) * 31 is always 0, so the result depends only on origin and
        // destination, in that order.
        return this.destination.hashCode() + f_2.c(this.origin, Integer.hashCode(0) * 31, 31);
    }

    public String toString() {
        // The printed id is the constant 0, since this class has no id field.
        StringBuilder builder = new StringBuilder("RouteEntity(id=0, origin=");
        builder.append(this.origin);
        builder.append(", destination=");
        return f_2.o(builder, this.destination, ')');
    }
}

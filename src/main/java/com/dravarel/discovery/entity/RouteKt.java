/*
 * Builds the route in the opposite direction by swapping origin and destination into a new Route.
 */
package com.dravarel.discovery.entity;

import wc.d_2;

public final class RouteKt {
    public static final Route getReversed(Route route) {
        d_2.m(route, "<this>");
        return new Route(route.getDestination(), route.getOrigin());
    }
}

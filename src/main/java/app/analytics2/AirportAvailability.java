/*
 * Five-value enum for an airport's availability state, including the route origin and route
 * destination roles; getEntries returns entries built once from values().
 */
package app.analytics2;

import kotlin.enums.EnumEntries;

import runtime.KotlinHelpers;

public enum AirportAvailability {
    AVAILABLE,
    UNAVAILABLE,
    ROUTE_ORIGIN,
    ROUTE_DESTINATION,
    OTHER;

    private static final EnumEntries $ENTRIES = KotlinHelpers.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}

package app.analytics2;

import enums.ChainEntries;

import runtime.KotlinHelpers;

/**
 * Availability of an airport relative to the current route.
 */
public enum AirportAvailability {
    AVAILABLE,
    UNAVAILABLE,
    ROUTE_ORIGIN,
    ROUTE_DESTINATION,
    OTHER;

    /**
     * Entries are built once from values() and shared.
     */
    private static final ChainEntries $ENTRIES = KotlinHelpers.enumEntries(values());

    public static ChainEntries getEntries() {
        return $ENTRIES;
    }
}

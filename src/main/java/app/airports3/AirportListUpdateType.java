package app.airports3;

import ed.a_2;

import wc.d_2;

public enum AirportListUpdateType {
    FILTERED,
    NOT_FILTERED,
    ROUTE_CHANGED;

    /**
     * Built once from values() when the class loads, in declaration order.
     */
    private static final a_2 ENTRIES = d_2.A(values());

    public static a_2 getEntries() {
        return ENTRIES;
    }
}

package routeselection;

import wc.d_2;

/**
 * Region kinds; the ordinal order is the declaration order.
 */
public enum RegionType {
    Airport,
    Country,
    Recommendations;

    private static final ed.a_2 ENTRIES = d_2.A(values());

    public static ed.a_2 getEntries() {
        return ENTRIES;
    }
}

/*
 * Enum of region kinds, with an entries list built once from values() and returned by
 * getEntries().
 */
package routeselection;

import wc.d_2;

public enum RegionType {
    Airport,
    Country,
    Recommendations;

    private static final kotlin.enums.EnumEntries ENTRIES = d_2.A(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return ENTRIES;
    }
}

/*
 * Two-valued flag telling available items from unavailable ones; its constants are also exposed as
 * one shared entries object.
 */
package airport.selection;

import kotlin.enums.EnumEntries;
import wc.d_2;

public enum Availability {
    AVAILABLE,
    UNAVAILABLE;

    private static final EnumEntries ENTRIES = d_2.A(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}

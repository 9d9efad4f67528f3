/*
 * Lists three selection states. getEntries returns the one ENTRIES object built from values() when
 * the enum loads.
 */
package app.airports3;

import kotlin.enums.EnumEntries;

import wc.d_2;

public enum AirportSelectionState {
    SELECTED,
    EMPTY,
    UNAVAILABLE;

    private static final EnumEntries ENTRIES = d_2.A(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}

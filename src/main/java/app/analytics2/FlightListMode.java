/*
 * Enum with the single mode NORMAL; getEntries returns the cached entries, and Companion holds a
 * FlightListModeCompanion instance.
 */
package app.analytics2;

import kotlin.enums.EnumEntries;

import runtime.KotlinHelpers;

public enum FlightListMode {
    NORMAL;

    private static final EnumEntries $ENTRIES = KotlinHelpers.enumEntries(values());
    public static final FlightListModeCompanion Companion = new FlightListModeCompanion();

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}

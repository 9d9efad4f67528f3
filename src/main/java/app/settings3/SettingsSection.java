/*
 * Settings sections whose ordinals, FLIGHT_TYPE 0 up to SEPARATOR 5, serve as item types.
 * Reordering the constants changes those numbers.
 */
package app.settings3;

import kotlin.enums.EnumEntries;

import wc.d_2;

public enum SettingsSection {
    FLIGHT_TYPE,
    DATE_RANGE,
    TRIP_LENGTH,
    PASSENGERS,
    CURRENCY,
    SEPARATOR;

    private static final EnumEntries $ENTRIES = d_2.A(values());
    public static final SettingsSectionCompanion Companion = new SettingsSectionCompanion();

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}

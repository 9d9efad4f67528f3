package app.settings3;

import ed.a_2;

import wc.d_2;

/**
 * Declaration order sets item ids and section indexes, so reordering changes them.
 */
public enum SettingsSection {
    FLIGHT_TYPE,
    DATE_RANGE,
    TRIP_LENGTH,
    PASSENGERS,
    CURRENCY,
    SEPARATOR;

    /**
     * Entries list built once from values(), in declaration order.
     */
    private static final a_2 $ENTRIES = d_2.A(values());
    public static final SettingsSectionCompanion Companion = new SettingsSectionCompanion();

    public static a_2 getEntries() {
        return $ENTRIES;
    }
}

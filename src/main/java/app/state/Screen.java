package app.state;

import kotlin.enums.EnumEntries;

import wc.d_2;

/**
 * Three screens in declaration order, with entries computed once from values() at class load.
 */
public enum Screen {
    HOME,
    LOCATION_CHOOSER,
    AIRPORTS;

    private static final EnumEntries entries = d_2.A(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}

/*
 * An enum of two constants whose entries list is built from values() once, when the class loads,
 * and is handed out by getEntries.
 */
package app.airportdata;

public enum DestinationCommand {
    MAP_GEO, COUNTRY;

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }

    /**
     * Declared after getEntries but set while the class loads, before any call can read it.
     */
    private static final kotlin.enums.EnumEntries $ENTRIES = wc.d_2.A(values());
}

/*
 * Lists two data kinds and keeps their entries in a static field set once when the class loads.
 */
package app.airportdata;

public enum DataType {
    AIRPORTS, CURRENCY;


    private static final kotlin.enums.EnumEntries $ENTRIES = wc.d_2.A(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}

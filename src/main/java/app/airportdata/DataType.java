package app.airportdata;

/**
 * Data kinds; getEntries returns $ENTRIES, built once from values() when the class loads.
 */
public enum DataType {
    AIRPORTS, CURRENCY;


    private static final ed.a_2 $ENTRIES = wc.d_2.A(values());

    public static ed.a_2 getEntries() {
        return $ENTRIES;
    }
}

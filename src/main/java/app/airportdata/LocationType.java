package app.airportdata;

public enum LocationType {
    MAP_GEO, COUNTRY;

    public static ed.a_2 getEntries() {
        return $ENTRIES;
    }

    /**
     * Declared after getEntries but set while the class loads, before any call can read it.
     */
    private static final ed.a_2 $ENTRIES = wc.d_2.A(values());
}

package app.state;

import ed.a_2;

import wc.d_2;

public enum Screen {
    HOME,
    LOCATION_CHOOSER,
    AIRPORTS;

    /**
     * Built once from values(), so the list follows the order in which the constants are declared.
     */
    private static final a_2 entries = d_2.A(values());

    public static a_2 getEntries() {
        return entries;
    }
}

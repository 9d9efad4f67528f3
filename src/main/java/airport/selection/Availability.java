package airport.selection;

import ed.a_2;
import wc.d_2;

public enum Availability {
    AVAILABLE,
    UNAVAILABLE;

    /**
     * ENTRIES is built once from values(), so both constants appear in declaration order.
     */
    private static final a_2 ENTRIES = d_2.A(values());

    public static a_2 getEntries() {
        return ENTRIES;
    }
}

package app.recommendations.items;

/**
 * Row types; the ordinal is used as the view type, so reordering constants changes view type ids.
 */
public enum ItemType {
    HEADER,
    INFORMATION,
    HISTORY,
    LOADING,
    EMPTY;

    public static final ItemTypeCompanion Companion = new ItemTypeCompanion();
    private static final ed.a_2 entries = wc.d_2.A(values());

    public static ed.a_2 getEntries() {
        return entries;
    }
}

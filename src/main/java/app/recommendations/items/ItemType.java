/*
 * Kinds of list item. ListItem uses a constant's ordinal as both item type and id, so reordering
 * the constants renumbers them.
 */
package app.recommendations.items;

public enum ItemType {
    HEADER,
    INFORMATION,
    HISTORY,
    LOADING,
    EMPTY;

    public static final ItemTypeCompanion Companion = new ItemTypeCompanion();
    private static final kotlin.enums.EnumEntries entries = wc.d_2.A(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return entries;
    }
}

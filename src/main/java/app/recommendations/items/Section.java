/*
 * The three sections of the recommendation list, each with an order value spaced by 100:
 * INFORMATION 0, SUGGESTIONS 100, HISTORIES 200.
 */
package app.recommendations.items;

public enum Section {
    INFORMATION(0),
    SUGGESTIONS(100),
    HISTORIES(200);

    private static final kotlin.enums.EnumEntries entries = wc.d_2.A(values());

    private final int order;

    Section(int order) {
        this.order = order;
    }

    public static kotlin.enums.EnumEntries getEntries() {
        return entries;
    }

    public final int getOrder() {
        return this.order;
    }
}

package app.selection.model;

import ed.ChainEntries;

import wc.Intrinsics;

/**
 * Order matters: getEntries and ordinal follow declaration order.
 */
public enum ListMapMode {
    LIST,
    MAP;

    private static final ChainEntries $ENTRIES = Intrinsics.enumEntries(values());
    public static final ListMapModeCompanion Companion = new ListMapModeCompanion();

    public static ChainEntries getEntries() {
        return $ENTRIES;
    }
}

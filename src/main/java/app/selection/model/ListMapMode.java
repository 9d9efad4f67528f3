package app.selection.model;

import kotlin.enums.EnumEntries;

import wc.Intrinsics;

/**
 * Order matters: getEntries and ordinal follow declaration order.
 */
public enum ListMapMode {
    LIST,
    MAP;

    private static final EnumEntries $ENTRIES = Intrinsics.enumEntries(values());
    public static final ListMapModeCompanion Companion = new ListMapModeCompanion();

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}

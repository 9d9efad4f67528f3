/*
 * Two display modes, LIST and MAP; getEntries hands out the entries list built once from values()
 * when the class loads.
 */
package app.selection.model;

import kotlin.enums.EnumEntries;

import wc.Intrinsics;

public enum ListMapMode {
    LIST,
    MAP;

    private static final EnumEntries $ENTRIES = Intrinsics.enumEntries(values());
    public static final Companion Companion = new Companion();

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public static final class Companion {
    }
}

/*
 * Two deep-link targets, each holding the path string given to its constructor and returned by
 * getPath; getEntries returns the constant list built once from values() when the class loads.
 */
package app.deeplink;

import kotlin.enums.EnumEntries;

import runtime.Intrinsics;

public enum DeepLinkTarget {
    PelbeLia("/cheap-flights"),
    Alert("/alert");

    private static final EnumEntries $ENTRIES = Intrinsics.enumEntries(values());
    public static final DeepLinkTypeCompanion Companion = new DeepLinkTypeCompanion();
    private final String path;

    DeepLinkTarget(String path) {
        this.path = path;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getPath() {
        return this.path;
    }
}

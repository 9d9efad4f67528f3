/*
 * Lists the four targets a selection can point at and exposes them through one entries list built
 * once from values().
 */
package routeselection;

import common.ResourceSupport;

import kotlin.enums.EnumEntries;

public enum SelectionTarget {
    ORIGIN,
    DESTINATION,
    SETTINGS,
    SEARCH;

    private static final EnumEntries $ENTRIES = ResourceSupport.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}

package routeselection;

import common.ResourceSupport;

import enums.ChainEntries;

public enum SelectionTarget {
    ORIGIN,
    DESTINATION,
    SETTINGS,
    SEARCH;

    /**
     * Built once from values(), in declaration order, and shared by every call to getEntries.
     */
    private static final ChainEntries $ENTRIES = ResourceSupport.enumEntries(values());

    public static ChainEntries getEntries() {
        return $ENTRIES;
    }
}

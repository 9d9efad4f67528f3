package app.analytics2;

import enums.ChainEntries;

import runtime.KotlinHelpers;

/**
 * Show or hide state.
 */
public enum VisibilityState {
    SHOW,
    HIDE;

    /**
     * Entries are built once from values() and shared.
     */
    private static final ChainEntries $ENTRIES = KotlinHelpers.enumEntries(values());

    public static ChainEntries getEntries() {
        return $ENTRIES;
    }
}

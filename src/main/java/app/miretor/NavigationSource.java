package app.miretor;

import enumsupport.ChainEntries;

/**
 * UnavailableChange parcels these names, so renaming a constant breaks restoring state.
 */
public enum NavigationSource {
    ORIGIN,
    SETTINGS;

    private static final ChainEntries $ENTRIES = runtime.KotlinSupport.enumEntries(values());

    public static ChainEntries getEntries() {
        return $ENTRIES;
    }
}

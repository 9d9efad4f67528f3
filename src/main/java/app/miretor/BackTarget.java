package app.miretor;

import enumsupport.ChainEntries;

/**
 * Navigation targets for going back; the constant order defines the ordinals.
 */
public enum BackTarget {
    SETTINGS,
    DESTINATION,
    ORIGIN;

    private static final ChainEntries $ENTRIES = runtime.KotlinSupport.enumEntries(values());

    public static ChainEntries getEntries() {
        return $ENTRIES;
    }
}

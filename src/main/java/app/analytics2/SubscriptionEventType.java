package app.analytics2;

import ed.ChainEntries;
import wc.Action;

/**
 * The ordinal order Added, Removed is mirrored as cases 1 and 2 in EnumSwitchMaps.
 */
public enum SubscriptionEventType {
    Added,
    Removed;

    /**
     * Built once in declaration order.
     */
    private static final ChainEntries entries = Action.enumEntries(values());

    public static ChainEntries getEntries() {
        return entries;
    }
}

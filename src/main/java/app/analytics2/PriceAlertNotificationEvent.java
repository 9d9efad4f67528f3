package app.analytics2;

import ed.ChainEntries;
import wc.Action;

/**
 * Ordinals feed EnumSwitchMaps. Reordering constants changes ordinals but not the mapped case
 * numbers.
 */
public enum PriceAlertNotificationEvent {
    Received,
    Clicked,
    Dismissed;

    /**
     * Built once from values(), so the entries follow declaration order.
     */
    private static final ChainEntries entries = Action.enumEntries(values());

    public static ChainEntries getEntries() {
        return entries;
    }
}

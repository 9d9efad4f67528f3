/*
 * Two subscription changes, each mapped to its own event name by PriceAlertAnalytics.
 */
package app.analytics2;

import kotlin.enums.EnumEntries;
import wc.Action;

public enum SubscriptionEventType {
    Added,
    Removed;

    private static final EnumEntries entries = Action.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}

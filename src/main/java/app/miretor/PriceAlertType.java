/*
 * Enum of two constants, Subscription and RemoveSubscription; getEntries returns an EnumEntries
 * built once from values().
 */
package app.miretor;

import kotlin.enums.EnumEntries;

public enum PriceAlertType {
    Subscription,
    RemoveSubscription;

    private static final EnumEntries $ENTRIES = runtime.KotlinSupport.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}

package app.miretor;

import enumsupport.ChainEntries;

/**
 * Constant names are parcelled by PriceAlertsFailure, so renaming them breaks restoring state.
 */
public enum PriceAlertType {
    Subscription,
    RemoveSubscription;

    private static final ChainEntries $ENTRIES = runtime.KotlinSupport.enumEntries(values());

    public static ChainEntries getEntries() {
        return $ENTRIES;
    }
}

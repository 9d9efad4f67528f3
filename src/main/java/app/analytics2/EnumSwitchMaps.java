/*
 * Builds two lookup tables, indexed by enum ordinal, that give each listed constant a fixed case
 * number starting at 1, while every other slot stays 0. Each assignment sits in its own try, so a
 * constant missing at run time leaves only its own slot unset instead of failing the whole class
 * setup.
 */
package app.analytics2;

public abstract class EnumSwitchMaps {
    public static final int[] $SwitchMap$yb$PriceAlertNotificationEvent;
    public static final int[] $SwitchMap$yb$SubscriptionEventType;

    static {
        int[] notificationMap = new int[PriceAlertNotificationEvent.values().length];
        try {
            // Clicked is declared second, so index 1 holds 2.
            notificationMap[PriceAlertNotificationEvent.Received.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            notificationMap[PriceAlertNotificationEvent.Clicked.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            notificationMap[PriceAlertNotificationEvent.Dismissed.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$yb$PriceAlertNotificationEvent = notificationMap;
        int[] subscriptionMap = new int[SubscriptionEventType.values().length];
        try {
            subscriptionMap[SubscriptionEventType.Added.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            subscriptionMap[SubscriptionEventType.Removed.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$yb$SubscriptionEventType = subscriptionMap;
    }
}

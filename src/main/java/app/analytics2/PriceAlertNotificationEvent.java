/*
 * Three notification outcomes; their declaration order fixes the ordinals that EnumSwitchMaps
 * indexes by.
 */
package app.analytics2;

import kotlin.enums.EnumEntries;
import wc.Action;

public enum PriceAlertNotificationEvent {
    Received,
    Clicked,
    Dismissed;

    private static final EnumEntries entries = Action.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}

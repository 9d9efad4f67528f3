/*
 * The two outcomes of a location permission request, used to pick the log text and the analytics
 * event name.
 */
package app.location2;

import kotlin.enums.EnumEntries;

import wc.d_2;

public enum PermissionAction {
    GRANTED,
    DENIED;

    private static final EnumEntries entries = d_2.A(values());

    public static EnumEntries getEntries() {
        return entries;
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {
    }
}

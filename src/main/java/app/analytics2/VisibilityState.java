/*
 * Two-value enum, SHOW or HIDE; getEntries returns entries built once from values().
 */
package app.analytics2;

import kotlin.enums.EnumEntries;

import runtime.KotlinHelpers;

public enum VisibilityState {
    SHOW,
    HIDE;

    private static final EnumEntries $ENTRIES = KotlinHelpers.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}

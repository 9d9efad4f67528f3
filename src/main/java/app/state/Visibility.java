/*
 * Two-value enum, SHOW or HIDE, with entries computed once from values().
 */
package app.state;

import kotlin.enums.EnumEntries;

import wc.d_2;

public enum Visibility {
    SHOW,
    HIDE;

    private static final EnumEntries entries = d_2.A(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}

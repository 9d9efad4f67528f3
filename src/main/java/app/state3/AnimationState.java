/*
 * Two-state enum for whether an animation runs; its entry list is built once at class load and
 * returned by getEntries.
 */
package app.state3;

import kotlin.enums.EnumEntries;

import wc.d_2;

public enum AnimationState {
    RUNNING,
    NOT_RUNNING;

    private static final EnumEntries $ENTRIES;

    static {
        $ENTRIES = d_2.A(values());
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}

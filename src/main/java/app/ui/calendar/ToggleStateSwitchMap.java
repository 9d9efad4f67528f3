/*
 * Lookup table from ToggleState ordinals to case numbers, ENABLED 1 and DISABLED 2. Any other or
 * missing constant keeps slot 0 because NoSuchFieldError is caught.
 */
package app.ui.calendar;

import toggle.ToggleState;

public abstract class ToggleStateSwitchMap {
    public static final int[] $SwitchMap$toggle$ToggleState;

    static {
        int[] mapping = new int[ToggleState.values().length];
        try {
            mapping[ToggleState.ENABLED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ToggleState.DISABLED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$toggle$ToggleState = mapping;
    }
}

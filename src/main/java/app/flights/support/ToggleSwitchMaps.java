/*
 * Maps each VisibilityAction ordinal to a case number: SHOW to 1, HIDE to 2, and any other
 * constant to 0.
 */
package app.flights.support;

import app.analytics2.VisibilityAction;

public abstract class ToggleSwitchMaps {
    public static final int[] $SwitchMap$app$analytics2$VisibilityAction;

    static {
        int[] visibilityActions = new int[VisibilityAction.values().length];
        // If a constant is missing at run time, NoSuchFieldError is caught so its slot stays 0.
        try {
            visibilityActions[VisibilityAction.SHOW.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            visibilityActions[VisibilityAction.HIDE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$analytics2$VisibilityAction = visibilityActions;
    }
}

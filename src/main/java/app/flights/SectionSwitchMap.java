/*
 * Maps Visibility constants by ordinal to case numbers: SHOW gets 1, HIDE gets 2, and any other
 * constant keeps 0.
 */
package app.flights;

import app.state.Visibility;

public abstract class SectionSwitchMap {
    // switch case index for each Visibility constant, by ordinal
    public static final int[] $SwitchMap$app$state$Visibility;

    static {
        int[] mapping = new int[Visibility.values().length];
        // If a constant is missing at runtime, NoSuchFieldError is swallowed so the other entry
        // still gets set.
        try {
            mapping[Visibility.SHOW.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[Visibility.HIDE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$state$Visibility = mapping;
    }
}

/*
 * Builds a lookup from each LocationSelection.Type ordinal to a small case number: 1 for Regular,
 * 2 for Recommendations and 0 for any other constant.
 */
package app.history;

import com.dravarel.discovery.entity.LocationSelection;

public abstract class LocationSelectionMapping {
    public static final int[] $SwitchMap$com$ryanair$discovery$entity$LocationSelection$Type;

    static {
        int[] ordinals = new int[LocationSelection.Type.values().length];
        // Each entry has its own catch, so a constant missing from the enum at run time leaves its
        // slot at 0 instead of failing class loading.
        try {
            ordinals[LocationSelection.Type.Regular.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[LocationSelection.Type.Recommendations.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ryanair$discovery$entity$LocationSelection$Type = ordinals;
    }
}

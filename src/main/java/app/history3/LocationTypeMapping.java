/*
 * Static table from LocationSelection.Type ordinals to small case numbers: Regular maps to 1 and
 * Recommendations to 2. Every other ordinal stays 0.
 */
package app.history3;

import com.dravarel.discovery.entity.LocationSelection;

public abstract class LocationTypeMapping {
    public static final int[] $SwitchMap$com$ryanair$discovery$entity$LocationSelection$Type;

    static {
        int[] mapping = new int[LocationSelection.Type.values().length];
        // If a constant cannot be resolved, its slot stays 0 instead of the static initializer
        // failing.
        try {
            mapping[LocationSelection.Type.Regular.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LocationSelection.Type.Recommendations.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ryanair$discovery$entity$LocationSelection$Type = mapping;
    }
}

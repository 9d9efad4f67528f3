/*
 * Maps each LocationSelection.Type ordinal to a small case number, Regular to 1 and
 * Recommendations to 2.
 */
package app.data;

import com.dravarel.discovery.entity.LocationSelection;

// Ordinal lookup table for switches over LocationSelection.Type.
public abstract class LocationSelectionTypeMap {
    public static final int[] $SwitchMap$com$ryanair$discovery$entity$LocationSelection$Type = new int[LocationSelection.Type.values().length];

    static {
        // Each entry is guarded: if a constant is absent at runtime, the NoSuchFieldError is
        // swallowed and that slot stays 0.
        try {
            $SwitchMap$com$ryanair$discovery$entity$LocationSelection$Type[LocationSelection.Type.Regular.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$ryanair$discovery$entity$LocationSelection$Type[LocationSelection.Type.Recommendations.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
    }
}

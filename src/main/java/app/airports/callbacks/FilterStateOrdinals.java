/*
 * Maps each FilterState constant's ordinal to a case number: FILTERED to 1, NOT_FILTERED to 2 and
 * ROUTE_CHANGED to 3. The table is filled once, when the class is initialized.
 */
package app.airports.callbacks;

import filter.FilterState;

// Lookup table from FilterState ordinals to switch case labels.
public abstract class FilterStateOrdinals {
    public static final int[] $SwitchMap$filter$FilterState;

    static {
        // The array has one slot per constant. Slots for constants not assigned below stay 0.
        int[] ordinals = new int[FilterState.values().length];
        // Each assignment has its own try, so if one constant is missing at run time only its slot
        // stays 0 and the others are still filled.
        try {
            ordinals[FilterState.FILTERED.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[FilterState.NOT_FILTERED.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[FilterState.ROUTE_CHANGED.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$filter$FilterState = ordinals;
    }
}

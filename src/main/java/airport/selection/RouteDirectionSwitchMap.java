/*
 * Table that maps RouteDirection ordinals to fixed case numbers, built once when the class loads:
 * ORIGIN maps to 1, DESTINATION to 2, and any other constant keeps 0.
 */
package airport.selection;

import com.dravarel.discovery.entity.RouteDirection;

public abstract class RouteDirectionSwitchMap {
    // Maps RouteDirection ordinals to switch case numbers
    public static final int[] $SwitchMap$com$ryanair$discovery$entity$RouteDirection;

    static {
        int[] is = new int[RouteDirection.values().length];
        // Each slot is filled inside its own try, so a constant missing at run time leaves only
        // that slot at 0 and does not stop the class from loading.
        try {
            is[RouteDirection.ORIGIN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[RouteDirection.DESTINATION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ryanair$discovery$entity$RouteDirection = is;
    }
}

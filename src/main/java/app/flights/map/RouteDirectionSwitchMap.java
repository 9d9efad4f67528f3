/*
 * At class load, fills an array indexed by RouteDirection ordinal: 1 for ORIGIN, 2 for DESTINATION
 * and 0 for any other constant.
 */
package app.flights.map;

import com.dravarel.discovery.entity.RouteDirection;

/**
 * Ordinal lookup table for switches over RouteDirection.
 */
public abstract class RouteDirectionSwitchMap {
    public static final int[] $SwitchMap$com$ryanair$discovery$entity$RouteDirection;

    static {
        int[] is = new int[RouteDirection.values().length];
        // Separate try blocks mean a missing constant skips only its own slot.
        try {
            is[RouteDirection.ORIGIN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[RouteDirection.DESTINATION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ryanair$discovery$entity$RouteDirection = is;
    }
}

/*
 * Lookup table indexed by RouteDirection ordinal in which ORIGIN gives 1 and DESTINATION gives 2,
 * while other slots stay 0; a constant missing at run time leaves its slot 0 instead of failing.
 */
package app.analytics2;

import com.dravarel.discovery.entity.RouteDirection;

public abstract class RouteDirectionSwitchMap {
    public static final int[] $SwitchMap$com$ryanair$discovery$entity$RouteDirection;

    static {
        int[] map = new int[RouteDirection.values().length];
        try {
            map[RouteDirection.ORIGIN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[RouteDirection.DESTINATION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ryanair$discovery$entity$RouteDirection = map;
    }
}

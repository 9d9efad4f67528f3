/*
 * Lookup table from RouteDirection ordinal to case number, ORIGIN 1 and DESTINATION 2.
 * RouteSelectionPreferences reads it to choose a preference key.
 */
package app.airports;

import com.dravarel.discovery.entity.RouteDirection;

public abstract class RouteDirectionSwitchMap {
    public static final int[] $SwitchMap$com$ryanair$discovery$entity$RouteDirection;

    static {
        int[] iArr = new int[RouteDirection.values().length];
        try {
            iArr[RouteDirection.ORIGIN.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[RouteDirection.DESTINATION.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$com$ryanair$discovery$entity$RouteDirection = iArr;
    }
}

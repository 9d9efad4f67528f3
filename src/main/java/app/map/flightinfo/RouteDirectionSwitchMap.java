/*
 * Maps each RouteDirection ordinal to a small case number, ORIGIN to 1 and DESTINATION to 2, so a
 * switch can branch on the array entry. A constant missing at run time leaves its slot 0.
 */
package app.map.flightinfo;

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

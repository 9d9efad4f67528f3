/*
 * Maps each JourneyType ordinal to a switch case number: OUTBOUND to 1, INBOUND to 2, other
 * constants to 0.
 */
package app.flightitem;

import com.dravarel.discovery.entity.JourneyType;

public abstract class JourneyTypeSwitchMap {
    public static final int[] $SwitchMap$com$ryanair$discovery$entity$JourneyType;

    static {
        int[] map = new int[JourneyType.values().length];
        // Skips a constant missing at run time rather than failing class setup.
        try {
            map[JourneyType.OUTBOUND.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[JourneyType.INBOUND.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ryanair$discovery$entity$JourneyType = map;
    }
}

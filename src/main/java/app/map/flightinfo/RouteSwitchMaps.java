/*
 * Builds two ordinal-to-case tables when the class loads. The RouteDirection table maps ORIGIN to
 * 1 and DESTINATION to 2. The MapMarkerType table numbers five marker kinds 1 to 5 in the order
 * listed. A switch on either enum looks up the constant's ordinal here and branches on the small
 * number.
 */
package app.map.flightinfo;

import com.dravarel.discovery.entity.RouteDirection;

import app.map2.MapMarkerType;

public abstract class RouteSwitchMaps {
    public static final int[] $SwitchMap$com$ryanair$discovery$entity$RouteDirection;
    public static final int[] $SwitchMap$markers$MarkerType;

    static {
        int[] iArr = new int[RouteDirection.values().length];
        // Each assignment has its own try, so a constant missing at run time (NoSuchFieldError)
        // leaves its slot 0 without skipping the rest.
        try {
            iArr[RouteDirection.ORIGIN.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[RouteDirection.DESTINATION.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$com$ryanair$discovery$entity$RouteDirection = iArr;
        // Sized by values().length, so every ordinal is a valid index and any MapMarkerType not
        // listed below keeps 0.
        int[] iArr2 = new int[MapMarkerType.values().length];
        try {
            iArr2[MapMarkerType.AVAILABLE_AIRPORT.ordinal()] = 1;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr2[MapMarkerType.UNAVAILABLE_AIRPORT.ordinal()] = 2;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            iArr2[MapMarkerType.FLIGHT_PATH_ORIGIN_AIRPORT.ordinal()] = 3;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            iArr2[MapMarkerType.FLIGHT_PATH_DESTINATION_AIRPORT.ordinal()] = 4;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            iArr2[MapMarkerType.CURRENT_LOCATION.ordinal()] = 5;
        } catch (NoSuchFieldError unused7) {
        }
        $SwitchMap$markers$MarkerType = iArr2;
    }
}

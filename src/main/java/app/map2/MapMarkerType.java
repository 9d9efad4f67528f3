/*
 * Lists the kinds of marker the map can show: available and unavailable airports, the two ends of
 * a flight path, and the current location.
 */
package app.map2;

import kotlin.enums.EnumEntries;
import wc.d_2;

public enum MapMarkerType {
    AVAILABLE_AIRPORT,
    UNAVAILABLE_AIRPORT,
    FLIGHT_PATH_ORIGIN_AIRPORT,
    FLIGHT_PATH_DESTINATION_AIRPORT,
    CURRENT_LOCATION;

    private static final EnumEntries entries = d_2.A(values());

    public static EnumEntries getEntries() {
        return entries;
    }

    private MapMarkerType() {
    }
}

/*
 * Builds lookup arrays once, when the class loads. Each array turns an enum constant's ordinal
 * into a small case number: 1 to 3 for DateStatus and 1 to 2 for JourneyType.
 */
package app.pelbelia;

import app.flightitem.DateStatus;

import com.dravarel.discovery.entity.JourneyType;

// Ordinal lookup tables used by switch statements over these enums.
public abstract class SwitchMaps {
    public static final int[] $SwitchMap$app$flightitem$DateStatus;
    public static final int[] $SwitchMap$com$ryanair$discovery$entity$JourneyType;

    static {
        // Arrays are sized by values().length. A constant that is not listed, or that is absent at
        // runtime, keeps the default 0, which matches no numbered case.
        int[] dateStatusMap = new int[DateStatus.values().length];
        try {
            // Each assignment has its own try block, so a NoSuchFieldError for one missing
            // constant skips only that entry.
            dateStatusMap[DateStatus.PAST.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            dateStatusMap[DateStatus.FUTURE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            dateStatusMap[DateStatus.INITIAL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$flightitem$DateStatus = dateStatusMap;
        int[] journeyTypeMap = new int[JourneyType.values().length];
        try {
            // Example: if OUTBOUND has ordinal 0 and INBOUND has ordinal 1, the array becomes [1,
            // 2].
            journeyTypeMap[JourneyType.OUTBOUND.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            journeyTypeMap[JourneyType.INBOUND.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ryanair$discovery$entity$JourneyType = journeyTypeMap;
    }
}

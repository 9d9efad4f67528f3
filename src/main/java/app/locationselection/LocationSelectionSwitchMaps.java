/*
 * Maps each enum constant's ordinal to a stable case number, so switches keep working if constants
 * are reordered. LIST and ORIGIN map to 1, MAP and DESTINATION map to 2, and any other constant
 * stays 0.
 */
package app.locationselection;

import app.selection.model.ListMapMode;

import com.dravarel.discovery.entity.RouteDirection;

/**
 * Ordinal lookup tables for switches over {@link ListMapMode} and {@link RouteDirection}.
 */
public abstract class LocationSelectionSwitchMaps {

    public static final int[] $SwitchMap$app$selection$model$ListMapMode;
    public static final int[] $SwitchMap$com$ryanair$discovery$entity$RouteDirection;

    static {
        int[] listMapModes = new int[ListMapMode.values().length];
        try {
            // Each store is guarded on its own. If a constant is missing at run time,
            // NoSuchFieldError is swallowed and its slot stays 0, which matches no case.
            listMapModes[ListMapMode.LIST.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            listMapModes[ListMapMode.MAP.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$app$selection$model$ListMapMode = listMapModes;
        int[] routeDirections = new int[RouteDirection.values().length];
        try {
            routeDirections[RouteDirection.ORIGIN.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            routeDirections[RouteDirection.DESTINATION.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$ryanair$discovery$entity$RouteDirection = routeDirections;
    }
}

/*
 * Builds lookup tables indexed by enum ordinal that turn each RouteDirection and CameraMoveState
 * constant into a small case number. Constants left unlisted keep the default 0.
 */
package app.state3;

import app.map2.CameraMoveState;

import com.dravarel.discovery.entity.RouteDirection;

public abstract class RouteDirectionSwitchMaps {
    public static final int[] $SwitchMap$com$ryanair$discovery$entity$RouteDirection;
    public static final int[] $SwitchMap$app$map2$CameraMoveState;

    static {
        int[] routeDirections = new int[RouteDirection.values().length];
        // Each entry sits in its own try, so a constant absent at run time raises NoSuchFieldError
        // and leaves only its own slot at 0 without stopping the rest of the table.
        try {
            routeDirections[RouteDirection.ORIGIN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            routeDirections[RouteDirection.DESTINATION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ryanair$discovery$entity$RouteDirection = routeDirections;
        int[] cameraMoveStates = new int[CameraMoveState.values().length];
        try {
            // START maps to 1, IDLE to 2 and MOVE to 3, whatever their ordinals are.
            cameraMoveStates[CameraMoveState.START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            cameraMoveStates[CameraMoveState.IDLE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            cameraMoveStates[CameraMoveState.MOVE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$map2$CameraMoveState = cameraMoveStates;
    }
}

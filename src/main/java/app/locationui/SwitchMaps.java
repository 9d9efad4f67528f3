/*
 * Builds static tables that map enum ordinals to 1-based case numbers, for switches over
 * ListMapMode and RouteDirection. Any ordinal not listed keeps 0. Each assignment catches
 * NoSuchFieldError, so a constant missing at runtime leaves its slot at 0 instead of failing class
 * initialisation.
 */
package app.locationui;

import com.dravarel.discovery.entity.RouteDirection;

import app.selection.model.ListMapMode;

/**
 * Ordinal lookup tables for switches over DisplayMode and RouteDirection
 */
public abstract class SwitchMaps {
    /**
     * For example, LIST's ordinal maps to 1 and MAP's to 2.
     */
    public static final int[] $SwitchMap$display$DisplayMode;
    public static final int[] $SwitchMap$com$ryanair$discovery$entity$RouteDirection;

    static {
        int[] modes = new int[ListMapMode.values().length];
        try {
            modes[ListMapMode.LIST.ordinal()] = 1;
        } catch (NoSuchFieldError e1) {}
        try {
            modes[ListMapMode.MAP.ordinal()] = 2;
        } catch (NoSuchFieldError e1) {}
        $SwitchMap$display$DisplayMode = modes;
        int[] directions = new int[RouteDirection.values().length];
        try {
            directions[RouteDirection.ORIGIN.ordinal()] = 1;
        } catch (NoSuchFieldError e1) {}
        try {
            directions[RouteDirection.DESTINATION.ordinal()] = 2;
        } catch (NoSuchFieldError e1) {}
        $SwitchMap$com$ryanair$discovery$entity$RouteDirection = directions;
    }

}

/*
 * Builds two int arrays once, when the class loads. ViewMode.LIST maps to case 1 and MAP to case
 * 2; RouteDirection.ORIGIN maps to 1 and DESTINATION to 2.
 */
package actions;

import com.dravarel.discovery.entity.RouteDirection;

import viewmode.ViewMode;

// Ordinal lookup tables used by switches over ViewMode and RouteDirection.
public abstract class RouteDirectionSwitchMap {
    public static final int[] $SwitchMap$viewmode$ViewMode;
    public static final int[] $SwitchMap$com$ryanair$discovery$entity$RouteDirection;

    static {
        // Ordinals not listed stay 0, which matches no case. A NoSuchFieldError raised by an
        // assignment is swallowed, which leaves that slot at 0.
        int[] modes = new int[ViewMode.values().length];
        try {
            modes[ViewMode.LIST.ordinal()] = 1;
        } catch (NoSuchFieldError e1) {}
        try {
            modes[ViewMode.MAP.ordinal()] = 2;
        } catch (NoSuchFieldError e1) {}
        $SwitchMap$viewmode$ViewMode = modes;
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

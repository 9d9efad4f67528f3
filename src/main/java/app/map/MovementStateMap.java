/*
 * Lookup table filled once at class load for switches over CameraMoveState.
 */
package app.map;

import app.map2.CameraMoveState;

// Maps MovementState ordinals to the case numbers used when switching on it
public abstract class MovementStateMap {
    public static final int[] $SwitchMap$mapping$MovementState;

    static {
        int[] cases = new int[CameraMoveState.values().length];
        // Each entry is guarded so a constant absent at run time only leaves its slot at 0, which
        // matches no case, instead of failing class initialisation.
        try {
            cases[CameraMoveState.START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            cases[CameraMoveState.MOVE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            cases[CameraMoveState.IDLE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$mapping$MovementState = cases;
    }
}

package app.nav.flights;

import androidx.lifecycle.Lifecycle;


public abstract class LifecycleStateMap {

    /**
     * Maps Lifecycle.Event ordinals to switch cases: ON_START is 1, ON_STOP is 2, and every other constant is
     * 0.
     */
    public static final int[] $SwitchMap$androidx$lifecycle$o_2;

    static {
        int[] ordinals = new int[Lifecycle.Event.values().length];
        // Each entry has its own try, so a constant absent at run time leaves only its own slot at
        // 0.
        try {
            ordinals[Lifecycle.Event.ON_START.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[Lifecycle.Event.ON_STOP.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$androidx$lifecycle$o_2 = ordinals;
    }

    public LifecycleStateMap() {}
}

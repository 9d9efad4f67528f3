package app.nav.flights;

import androidx.lifecycle.o_2;

public abstract class LifecycleStateMap {

    /**
     * Maps o_2 ordinals to switch cases: ON_START is 1, ON_STOP is 2, and every other constant is
     * 0.
     */
    public static final int[] $SwitchMap$androidx$lifecycle$o_2;

    static {
        int[] ordinals = new int[o_2.values().length];
        // Each entry has its own try, so a constant absent at run time leaves only its own slot at
        // 0.
        try {
            ordinals[o_2.ON_START.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[o_2.ON_STOP.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$androidx$lifecycle$o_2 = ordinals;
    }

    public LifecycleStateMap() {}
}

/*
 * Lookup table from each DayState constant's ordinal to a fixed case number, 1 for TODAY through 7
 * for DISABLED, used by switch statements over DayState.
 */
package app.ui.calendar;

public abstract class DayStateSwitchMap {
    public static final int[] $SwitchMap$calendar$DayState;

    static {
        // Sized from values() so every ordinal fits, and slots not assigned below stay 0. Each
        // NoSuchFieldError catch leaves its slot at 0 instead of failing class initialisation.
        int[] mapping = new int[DayState.values().length];
        try {
            mapping[DayState.TODAY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DayState.NORMAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DayState.SELECTED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DayState.IN_RANGE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DayState.START.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DayState.END.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DayState.DISABLED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$calendar$DayState = mapping;
    }
}

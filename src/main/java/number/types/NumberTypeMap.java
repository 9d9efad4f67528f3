/*
 * Builds, once at class load, a table indexed by NumberType ordinal that holds the case number for
 * each constant, from 1 for LONG to 7 for BIG_DECIMAL.
 */
package number.types;

/**
 * Switch table from {@link NumberType} constants to case indices.
 */
public abstract class NumberTypeMap {
    /**
     * The array is sized from NumberType.values(), so every ordinal has a slot; any constant not
     * assigned below keeps the default 0.
     */
    public static final int[] $SwitchMap$number$types$NumberType = new int[NumberType.values().length];

    static {
        // Each assignment has its own try, so a constant missing at run time, which raises
        // NoSuchFieldError, leaves only that slot at 0 instead of failing class initialization;
        // for example, DOUBLE's slot holds 2.
        try {
            $SwitchMap$number$types$NumberType[NumberType.LONG.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$number$types$NumberType[NumberType.DOUBLE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$number$types$NumberType[NumberType.INTEGER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$number$types$NumberType[NumberType.FLOAT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$number$types$NumberType[NumberType.SHORT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$number$types$NumberType[NumberType.BYTE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$number$types$NumberType[NumberType.BIG_DECIMAL.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
    }
}

package app.state;

/**
 * Maps each Screen ordinal to a fixed case number, HOME 1, LOCATION_CHOOSER 2 and AIRPORTS 3. A
 * constant missing at run time is caught and leaves its slot 0.
 */
public abstract class ScreenOrdinalMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[Screen.values().length];
        try {
            iArr[Screen.HOME.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[Screen.LOCATION_CHOOSER.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[Screen.AIRPORTS.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}

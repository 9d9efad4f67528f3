/*
 * Maps each TripType ordinal to a case number, OneWay 1 and RoundTrip 2. A slot whose constant
 * cannot be resolved at run time stays 0.
 */
package app.airports;

public abstract class TripTypeSwitchMap {
    public static final int[] $SwitchMap$app$airports$TripType;

    static {
        int[] iArr = new int[TripType.values().length];
        try {
            iArr[TripType.OneWay.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[TripType.RoundTrip.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$app$airports$TripType = iArr;
    }
}

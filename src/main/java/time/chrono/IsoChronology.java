/*
 * The single ISO chronology; readResolve swaps any deserialized copy back to INSTANCE, and
 * isLeapYear applies the Gregorian rule.
 */
package time.chrono;

import java.io.Serializable;

public final class IsoChronology extends AbstractChronology implements Serializable {

    public static final IsoChronology INSTANCE = new IsoChronology();

    public IsoChronology() { }

    private Object readResolve() {
        return INSTANCE;
    }

    public static boolean isLeapYear(long year) {
        // Divisible by 4 but not by 100, or by 400: 2000 is leap, 1900 is not; year & 3 also tests
        // divisibility by 4 for negative years.
        return (year & 3L) == 0L && (year % 100L != 0L || year % 400L == 0L);
    }
}

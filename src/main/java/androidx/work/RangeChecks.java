/*
 * Forwards unchanged to DateRanges.isWithin, so both ends count as inside and a missing end gives
 * false.
 */
package androidx.work;

import org.threeten.bp.LocalDate;

/** Date helper that R8 outlined into this package: an inclusive date range test. */
public final class RangeChecks {

    private RangeChecks() {
    }

    public static boolean isInRange(LocalDate date, LocalDate start, LocalDate end) {
        return DateRanges.isWithin(date, start, end);
    }
}

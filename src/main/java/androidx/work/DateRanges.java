/*
 * Static date helpers with no state. isWithin uses compareTo, so the start and end days themselves
 * count as inside. toEpochInstant only forwards to DateConversions.toInstant.
 */
package androidx.work;

import org.threeten.bp.Instant;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;

/** Date helpers that R8 outlined into this package: an inclusive date range test and UTC instants. */
public final class DateRanges {

    private DateRanges() {
    }

    /** Whether date lies in start..end, both ends included; false when either end is missing. */
    public static boolean isWithin(LocalDate date, LocalDate start, LocalDate end) {
        // When both ends are present, a null date throws NullPointerException. A start after the
        // end gives false for every date.
        return start != null && end != null && date.compareTo(start) >= 0 && date.compareTo(end) <= 0;
    }

    public static Instant toEpochInstant(LocalDateTime dateTime) {
        return DateConversions.toInstant(dateTime);
    }
}

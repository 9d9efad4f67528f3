/*
 * Both bounds are in UTC, because Instant truncation works on UTC days.
 */
package app.support;

import org.threeten.bp.Instant;
import org.threeten.bp.temporal.ChronoUnit;

/** Day bounds of an instant, in UTC like the chart's date intervals. */
public final class AnimationUtils2 {
    private AnimationUtils2() {
    }

    /** Midnight at the start of the instant's day. */
    public static Instant startOf(Instant instant) {
        return instant.truncatedTo(ChronoUnit.DAYS);
    }

    /** The last millisecond of the instant's day. */
    public static Instant endOf(Instant instant) {
        // For example, 13:45Z gives 00:00Z of the next day minus 1 ms, which is 23:59:59.999Z.
        return startOf(instant).plus(1, ChronoUnit.DAYS).minusMillis(1);
    }
}

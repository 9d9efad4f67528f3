/*
 * Shifts an instant by one nanosecond, the smallest step of Instant; for example, justBefore turns
 * 12:00:00 into 11:59:59.999999999.
 */
package timeutils;

import org.threeten.bp.Instant;

/**
 * The instants next to a given one, for intervals whose bounds both count as inside.
 */
public final class InstantUtils {

    private InstantUtils() {
    }

    public static Instant justBefore(Instant instant) {
        return instant.minusNanos(1);
    }

    public static Instant justAfter(Instant instant) {
        return instant.plusNanos(1);
    }
}

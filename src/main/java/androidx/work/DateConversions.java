/*
 * Converts a LocalDateTime to an Instant by reading its fields at offset zero. No device zone is
 * consulted, so the wall-clock time becomes the UTC instant unchanged.
 */
package androidx.work;

import org.threeten.bp.Instant;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneOffset;

/** Date helper that R8 outlined into this package: a local date-time read as UTC. */
public final class DateConversions {

    private DateConversions() {
    }

    public static Instant toInstant(LocalDateTime dateTime) {
        return dateTime.toInstant(ZoneOffset.UTC);
    }
}

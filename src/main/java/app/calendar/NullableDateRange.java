/*
 * Immutable pair of optional dates that carries the calendar selection. It has value equality, so
 * two ranges with the same dates, or with both dates null, compare equal and hash alike.
 */
package app.calendar;

import org.threeten.bp.LocalDate;

import runtime.KotlinRuntime;

public final class NullableDateRange {
    public final LocalDate startDate;
    public final LocalDate endDate;

    public NullableDateRange(LocalDate startDate, LocalDate endDate) {
        super();
        this.startDate = startDate;
        this.endDate = endDate;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NullableDateRange)) {
            return false;
        }
        NullableDateRange range = (NullableDateRange) other;
        if (!KotlinRuntime.areEqual(startDate, range.startDate)) {
            return false;
        }
        if (!KotlinRuntime.areEqual(endDate, range.endDate)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        LocalDate start = startDate;
        // The hash is 31 times the start's hash plus the end's hash, with null counted as 0, so a
        // range with both dates null hashes to 0.
        int result = (start == null ? 0 : start.hashCode()) * 31;
        LocalDate end = endDate;
        return result + (end != null ? end.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "NullableDateRange(startDate=" + startDate + ", endDate=" + endDate + ")";
    }
}

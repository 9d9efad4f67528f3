/*
 * A ScreenResult that carries a chosen date range back from a calendar screen, with value equality
 * on that single range.
 */
package app.settings2;

import com.dravarel.discovery.entity.settings.DateRange;

import kotlin.jvm.internal.Intrinsics;

public final class CalendarResult extends ScreenResult {
    public final DateRange dateRange;

    public CalendarResult(DateRange dateRange) {
        this.dateRange = dateRange;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CalendarResult)) {
            return false;
        }
        CalendarResult that = (CalendarResult) other;
        // The comparison tolerates nulls, so two results that both hold a null range are equal.
        if (!Intrinsics.areEqual(dateRange, that.dateRange)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Unlike equals, this dereferences dateRange, so hashing a result needs a non-null range.
        return dateRange.hashCode();
    }

    @Override
    public String toString() {
        return "CalendarResult(dateRange=" + dateRange + ")";
    }
}

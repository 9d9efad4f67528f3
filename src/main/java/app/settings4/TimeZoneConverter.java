package app.settings4;

import com.dravarel.discovery.entity.settings.DateRange;

import runtime.Intrinsics;

import org.threeten.bp.LocalDate;

public final class TimeZoneConverter {

    public final GetLastAvailableFlightDate lastAvailableFlightDate;

    public TimeZoneConverter(GetLastAvailableFlightDate getLastAvailableFlightDate) {
        Intrinsics.checkNotNullParameter(getLastAvailableFlightDate, "getLastAvailableFlightDate");
        this.lastAvailableFlightDate = getLastAvailableFlightDate;
    }

    /**
     * The range always starts on the first date. plusDays(39) counts the start day itself, so
     * starting on day 1 gives a latest end of day 40.
     */
    public static DateRange buildDateRange(LocalDate firstAvailableDate, LocalDate lastAvailableDate) {
        Intrinsics.checkNotNullParameter(firstAvailableDate, "firstAvailableDate");
        Intrinsics.checkNotNullParameter(lastAvailableDate, "lastAvailableDate");

        // The range spans at most 40 days, ending earlier if the last available date comes first
        LocalDate maxEndDate = firstAvailableDate.plusDays(39L);
        // A last date equal to maxEndDate is the same day, so keeping maxEndDate gives the same
        // range.
        if (lastAvailableDate.isBefore(maxEndDate)) {
            maxEndDate = lastAvailableDate;
        }

        return new DateRange(firstAvailableDate, maxEndDate);
    }
}

/*
 * Turns an optional requested DateRange into one bounded by today and the last flight date from
 * GetLastAvailableFlightDate. A missing or unusable request yields the default from
 * TimeZoneConverter.buildDateRange. Otherwise each endpoint that fails the range check is swapped
 * for the matching bound.
 */
package app.settings4;

import androidx.work.RangeChecks;

import com.dravarel.discovery.entity.settings.DateRange;

import app.commons.flighttype.CacheClock;

import runtime.Intrinsics;

import org.threeten.bp.LocalDate;

public final class GetClampedDateRange {

    public final TimeZoneConverter defaultDateRange;

    public final CacheClock currentDateProvider;

    public final GetLastAvailableFlightDate lastAvailableFlightDate;

    public GetClampedDateRange(GetLastAvailableFlightDate getLastAvailableFlightDate,
                               TimeZoneConverter timeZoneConverter,
                               CacheClock cacheClock) {
        Intrinsics.checkNotNullParameter(getLastAvailableFlightDate, "getLastAvailableFlightDate");
        Intrinsics.checkNotNullParameter(timeZoneConverter, "getDefaultDateRange");
        Intrinsics.checkNotNullParameter(cacheClock, "currentDateProvider");

        this.lastAvailableFlightDate = getLastAvailableFlightDate;
        this.defaultDateRange = timeZoneConverter;
        this.currentDateProvider = cacheClock;
    }

    public final DateRange execute(DateRange dateRange) {
        // Fetched before the null check, so every call reads the schedule config again.
        LocalDate lastFlight = this.lastAvailableFlightDate.execute();

        if (dateRange == null) {
            LocalDate now = LocalDate.now();
            return TimeZoneConverter.buildDateRange(now, lastFlight);
        } else {

            LocalDate startDate = dateRange.getStartDate();
            LocalDate endDate = dateRange.getEndDate();
            LocalDate now = LocalDate.now();

            // A start equal to or after the end, or a today already at or past the last flight
            // date, skips clamping and returns the default range instead.
            if (startDate.isBefore(endDate) && now.isBefore(lastFlight)) {
                // Dates outside today..last flight are replaced by the nearest bound
                if (!RangeChecks.isInRange(startDate, now, lastFlight)) {

                    startDate = null;
                }

                if (startDate == null) {
                    startDate = now;
                }

                // An end that fails the check becomes lastFlight, just as a failing start became
                // today; each endpoint is tested on its own, so one can be kept while the other is
                // replaced.
                endDate = !RangeChecks.isInRange(endDate, now, lastFlight) ? null : endDate;

                if (endDate == null) {
                    endDate = lastFlight;
                }

                return new DateRange(startDate, endDate);
            } else {

                return TimeZoneConverter.buildDateRange(now, lastFlight);
            }
        }
    }
}

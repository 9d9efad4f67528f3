/*
 * Builds a fresh SettingsModel of defaults: a date range from today to the buildDateRange cap or
 * the last flight date, whichever is earlier, fixed trip-length and passenger values, and the
 * default currency code.
 */
package app.settings4;

import com.dravarel.discovery.entity.settings.PaxSettings;
import com.dravarel.discovery.entity.settings.SettingsModel;
import com.dravarel.discovery.entity.settings.TripLengthSettings;

import runtime.Intrinsics;

import org.threeten.bp.LocalDate;

public final class GetDefaultSettings {

    public final GetDefaultCurrency defaultCurrency;

    public final TimeZoneConverter defaultDateRange;

    public GetDefaultSettings(TimeZoneConverter timeZoneConverter, GetDefaultCurrency getDefaultCurrency) {
        Intrinsics.checkNotNullParameter(timeZoneConverter, "getDefaultDateRange");
        Intrinsics.checkNotNullParameter(getDefaultCurrency, "getDefaultCurrency");
        this.defaultDateRange = timeZoneConverter;
        this.defaultCurrency = getDefaultCurrency;
    }

    public final SettingsModel execute() {
        // Reads the last flight date through the TimeZoneConverter's own field, so the remote
        // config and the language lookup both run anew on each execute call.
        return new SettingsModel(
                false,
                TimeZoneConverter.buildDateRange(
                        LocalDate.now(),
                        this.defaultDateRange.lastAvailableFlightDate.execute()
                ),
                new TripLengthSettings(4, 6),
                new PaxSettings(1, 0, 0, 0),
                this.defaultCurrency.execute().getCode()
        );
    }
}

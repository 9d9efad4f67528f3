package app.settings4;

import com.dravarel.discovery.dataaccess.config.ScheduleConfigDto;
import com.dravarel.discovery.entity.config.ScheduleConfig;

import app.commons.flighttype.JsonConverter;
import app.support.ResultKt;

import logging.Logger;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import runtime.Intrinsics;

import kotlin.text.StringsKt;

import org.threeten.bp.LocalDate;

import usecase.ConfigurationReader;

public final class GetLastAvailableFlightDate {

    public final ConfigurationReader scheduleConfig;

    public GetLastAvailableFlightDate(ConfigurationReader configurationReader) {
        Intrinsics.checkNotNullParameter(configurationReader, "getScheduleConfig");
        this.scheduleConfig = configurationReader;
    }

    /**
     * Reads schedule_config from remote config on every call. It never returns null: a missing,
     * blank, unparsable or dateless value falls back to an end-of-month date.
     */
    public final LocalDate execute() {
        FirebaseRemoteConfig remoteConfig = this.scheduleConfig.configurationRepository.remoteConfig;
        ScheduleConfig config = null;
        Object parsed;
        try {
            String json = remoteConfig.getString("schedule_config");
            // Blank text counts as absent, so it is neither parsed nor logged as an error.
            if (StringsKt.isBlank(json)) {
                json = null;
            }
            if (json != null) {
                parsed = JsonConverter.fromJson(ScheduleConfigDto.class, json);
            } else {
                parsed = null;
            }
        } catch (Throwable e2) {
            // A read or parse failure becomes a failure result. It is logged below and then
            // treated the same as having no config.
            parsed = Intrinsics.createFailure(e2);
        }
        Throwable error = ResultKt.exceptionOrNull(parsed);
        if (error != null) {
            Logger.DEFAULT.log(error, "An error occurred while parsing remote config property: schedule_config");
        }
        // Both a failure and a null parse result leave dto null, which leads to the fallback.
        ScheduleConfigDto dto = (ScheduleConfigDto) (parsed instanceof kotlin.Result.Failure ? null : parsed);
        if (dto != null) {
            LocalDate lastFlightDate = dto.getLastFlightDate();
            if (lastFlightDate != null) {
                config = new ScheduleConfig(lastFlightDate);
            }
        }
        if (config == null) {
            // Fallback: the last day of the month ten months from now
            LocalDate fallback = LocalDate.now().plusMonths(10L);
            int lastDay = fallback.lengthOfMonth();
            // plusMonths keeps the day where it can. For example, the 14th ten months ahead moves
            // to the 30th or 31st of that month.
            LocalDate endOfMonth = fallback.getDayOfMonth() != lastDay ? LocalDate.of(fallback.getYear(), fallback.getMonthValue(), lastDay) : fallback;
            config = new ScheduleConfig(endOfMonth);
        }
        return config.getLastFlightDate();
    }
}

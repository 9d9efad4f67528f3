/*
 * Base for local date-times without a zone that cast this to DateValue. toEpochSecond places the
 * value on the timeline against an offset the caller gives, toInstant adds the nanosecond to that,
 * and query answers ISO, nanosecond precision, the date and the time, but null for zone and offset
 * since none is stored.
 */
package time.chrono;

import routeselection.AnimationDefaults;

import time.DateValue;
import time.EpochInstant;
import time.LocalDate2;
import time.ZoneOffsetValue;
import time.base.AbstractTemporalAccessor;
import time.temporal.ChronoUnits;
import time.temporal.TimePoint;
import time.temporal.TimeQuery;

import util.ArrayUtils;

public abstract class AbstractOffsetDateTime extends AbstractTemporalAccessor implements TimePoint, Comparable {
    public final long toEpochSecond(ZoneOffsetValue offset) {
        AnimationDefaults.requireNonNull(offset, "offset");
        DateValue dateTime = (DateValue) this;
        long secs = dateTime.date.toEpochDay() * 86400L + dateTime.time.toSecondOfDay();
        // Subtracting the offset maps local time to UTC: day 0 at 02:00 with offset +7200 gives
        // 7200 - 7200 = 0.
        secs -= offset.totalSeconds;
        return secs;
    }

    public final EpochInstant toInstant(ZoneOffsetValue offset) {
        // The offset must be non-null, checked in toEpochSecond; the nanosecond of the local time
        // is passed along as the instant's fraction of a second.
        return EpochInstant.ofEpochSecond(toEpochSecond(offset), ((DateValue) this).time.nano);
    }

    @Override
    public Object query(TimeQuery query) {
        if (query == ArrayUtils.chronology) {
            return IsoChronology.INSTANCE;
        } else if (query == ArrayUtils.precision) {
            return ChronoUnits.NANOS;
        } else if (query == ArrayUtils.localDate) {
            return LocalDate2.ofEpochDay(((DateValue) this).date.toEpochDay());
        } else if (query == ArrayUtils.localTime) {
            return ((DateValue) this).time;
        } else if (query == ArrayUtils.zoneId || query == ArrayUtils.zone || query == ArrayUtils.offset) {
            return null;
        }
        return super.query(query);
    }
}

/*
 * Base for date-only values, answering temporal queries from the epoch day that subclasses supply.
 * It reports the ISO chronology, day precision and a date rebuilt from toEpochDay, answers null
 * for time, zone and offset queries, and hands any other query to the parent.
 */
package time.chrono;

import time.LocalDate2;
import time.base.AbstractTemporalAccessor;
import time.temporal.ChronoUnits;
import time.temporal.TimeField;
import time.temporal.TimePoint;
import time.temporal.TimeQuery;

import util.ArrayUtils;

public abstract class AbstractChronoDate extends AbstractTemporalAccessor implements TimePoint, Comparable {
    public abstract long toEpochDay();

    @Override
    public abstract boolean isSupported(TimeField field);

    @Override
    public Object query(TimeQuery query) {
        if (query == ArrayUtils.chronology) {
            return IsoChronology.INSTANCE;
        } else if (query == ArrayUtils.precision) {
            return ChronoUnits.DAYS;
        } else if (query == ArrayUtils.localDate) {
            // The date is rebuilt from toEpochDay, so subclasses must count days the way
            // LocalDate2.ofEpochDay expects.
            return LocalDate2.ofEpochDay(toEpochDay());
        } else if (query == ArrayUtils.localTime || query == ArrayUtils.zoneId || query == ArrayUtils.offset || query == ArrayUtils.zone) {
            return null;
        }
        return super.query(query);
    }
}

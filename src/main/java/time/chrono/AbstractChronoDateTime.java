/*
 * Base for zoned date-times whose methods cast this to ZonedDateValue and read its local
 * date-time, offset and zone. getEpochSecond turns that state into seconds since the epoch, and
 * compareTo orders first by that instant, then by nanosecond, local date-time and zone id. get and
 * query expose fields and query answers from the same state.
 */
package time.chrono;

import androidx.activity.StringConcat;

import routeselection.AnimationDefaults;

import time.DateValue;
import time.LocalDate2;
import time.ZonedDateValue;
import time.base.AbstractTemporalAccessor;
import time.temporal.ChronoUnits;
import time.temporal.StandardField;
import time.temporal.TimeField;
import time.temporal.TimeQuery;
import time.temporal.UnsupportedFieldException;

import util.ArrayUtils;

public abstract class AbstractChronoDateTime extends AbstractTemporalAccessor implements Comparable {
    @Override
    public final int compareTo(Object o) {
        // Every subclass must be a ZonedDateValue; the casts here throw ClassCastException for any
        // other type.
        AbstractChronoDateTime other = (AbstractChronoDateTime) o;
        int cmp = AnimationDefaults.compareLongs(getEpochSecond(), other.getEpochSecond());
        if (cmp == 0) {
            ZonedDateValue self = (ZonedDateValue) this;
            DateValue dateTime = self.dateTime;
            ZonedDateValue that = (ZonedDateValue) other;
            DateValue otherDateTime = that.dateTime;
            // Equal seconds are separated by the nanosecond difference, where only the sign
            // matters to callers.
            cmp = dateTime.time.nano - otherDateTime.time.nano;
            if (cmp == 0) {
                // The same instant seen at different offsets still orders by local date-time, so
                // unequal values do not compare as 0.
                cmp = dateTime.compareLocalDateTime(otherDateTime);
                if (cmp == 0) {
                    // A last tie-break by zone id text keeps ordering consistent for equal local
                    // date-times in differently named zones.
                    cmp = self.zone.getId().compareTo(that.zone.getId());
                    if (cmp == 0) {
                        // Both sides use the ISO chronology, so they compare equal
                        cmp = 0;
                    }
                }
            }
        }
        return cmp;
    }

    public final long getEpochSecond() {
        ZonedDateValue zoned = (ZonedDateValue) this;
        DateValue dateTime = zoned.dateTime;
        // Local seconds count from the epoch day: for example, day 1 at 01:00 with offset +3600
        // gives 86400 + 3600 - 3600 = 86400.
        long epochSecond = dateTime.date.toEpochDay() * 86400L + dateTime.time.toSecondOfDay();
        epochSecond -= zoned.offset.totalSeconds;
        return epochSecond;
    }

    @Override
    public int get(TimeField field) {
        if (field instanceof StandardField) {
            switch ((StandardField) field) {
                // Seconds since the epoch can exceed int range, so get refuses this field outright
                // instead of truncating it.
                case INSTANT_SECONDS: throw new UnsupportedFieldException(StringConcat.concat("Field too large for an int: ", field));
                case OFFSET_SECONDS:
                    ZonedDateValue zoned = (ZonedDateValue) this;
                    return zoned.offset.totalSeconds;
                default:
                    // Remaining standard fields come from the local date-time, so they are local
                    // values, not UTC.
                    return ((ZonedDateValue) this).dateTime.get(field);
            }
        }
        return super.get(field);
    }

    @Override
    public Object query(TimeQuery query) {
        if (query == ArrayUtils.zoneId || query == ArrayUtils.zone) {
            return ((ZonedDateValue) this).zone;
        } else if (query == ArrayUtils.chronology) {
            return IsoChronology.INSTANCE;
        } else if (query == ArrayUtils.precision) {
            return ChronoUnits.NANOS;
        } else if (query == ArrayUtils.offset) {
            return ((ZonedDateValue) this).offset;
        } else if (query == ArrayUtils.localDate) {
            // The date is rebuilt from its epoch day rather than returning the stored date object.
            return LocalDate2.ofEpochDay(((ZonedDateValue) this).dateTime.date.toEpochDay());
        } else if (query == ArrayUtils.localTime) {
            return ((ZonedDateValue) this).dateTime.time;
        }
        return super.query(query);
    }
}

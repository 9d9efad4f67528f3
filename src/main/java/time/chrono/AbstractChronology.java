/*
 * Base for chronologies: resolves the chronology of a temporal with an ISO fallback, merges field
 * values while rejecting conflicts, and treats every instance as the one ISO calendar when
 * comparing, testing equality and printing.
 */
package time.chrono;

import routeselection.AnimationDefaults;

import time.InvalidDateTimeException;
import time.temporal.StandardField;
import time.temporal.TimeAccessor;

import util.ArrayUtils;

import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;

public abstract class AbstractChronology implements Comparable {

    static {
        new ConcurrentHashMap();
        new ConcurrentHashMap();
        try {
            Locale.class.getMethod("getUnicodeLocaleType", String.class);
        } catch (Throwable ignored) {
        }
    }

    public static AbstractChronology from(TimeAccessor temporal) {
        AnimationDefaults.requireNonNull(temporal, "temporal");
        AbstractChronology chronology = (AbstractChronology) temporal.query(ArrayUtils.chronology);
        // A temporal that answers null to the chronology query is treated as ISO.
        return (chronology != null) ? chronology : IsoChronology.INSTANCE;
    }

    public static void mergeFieldValue(HashMap values, StandardField field, long value) {
        Long old = (Long) values.get(field);
        // Comparing Long with long unboxes old, so equal numbers pass: storing 5 then 5 keeps 5,
        // while 5 then 6 throws.
        if (old != null && old != value) {
            throw new InvalidDateTimeException("Invalid state, field: " + field + " " + old + " conflicts with " + field + " " + value);
        } else {
            values.put(field, value);
        }
    }

    @Override
    public final int compareTo(Object o) {
        // Only the ISO chronology exists, so every chronology compares equal
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any other chronology instance counts as equal, consistent with compareTo always
        // returning 0.
        if (obj instanceof AbstractChronology) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return getClass().hashCode() ^ 72805;
    }

    @Override
    public final String toString() {
        return "ISO";
    }

}

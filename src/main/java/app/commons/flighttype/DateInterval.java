/*
 * Models a span between two Instants, with both ends treated as inclusive. It provides ordering by
 * start then end, value equality, a test for whether a calendar day falls inside, and intersection
 * and subtraction. subtract builds on intersect and cuts the remainder at InstantUtils.justBefore
 * and justAfter of the intersection bounds.
 */
package app.commons.flighttype;

import androidx.work.DateConversions;

import kotlin.collections.CollectionsKt;

import org.threeten.bp.Instant;
import org.threeten.bp.LocalDate;

import kotlin.jvm.internal.Intrinsics;

import timeutils.InstantUtils;

import java.util.List;

public final class DateInterval implements Comparable<DateInterval> {
    public final Instant end;
    public final Instant start;

    public DateInterval(Instant start, Instant end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public final int compareTo(DateInterval other) {
        Instant start = this.start;
        Instant otherStart = other.start;
        // Sorts by start; equal starts fall back to end, so [10,20] orders before [10,30].
        return Intrinsics.areEqual(start, otherStart) ? this.end.compareTo(other.end) : this.start.compareTo(otherStart);
    }

    public final boolean containsDate(LocalDate date) {
        // Only the instant at the date's start of day is tested, so an interval covering part of a
        // day but not that first instant does not contain it.
        Instant instant = DateConversions.toInstant(date.atStartOfDay());
        return instant.compareTo(this.end) <= 0 && instant.compareTo(this.start) >= 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DateInterval)) {
            return false;
        }
        DateInterval otherInterval = (DateInterval) other;
        return Intrinsics.areEqual(this.start, otherInterval.start) && Intrinsics.areEqual(this.end, otherInterval.end);
    }

    @Override
    public final int hashCode() {
        return this.end.hashCode() + (this.start.hashCode() * 31);
    }

    public final DateInterval intersect(DateInterval other) {
        // Overlap test with closed ends: intervals that only touch, such as [10,20] and [20,30],
        // still intersect, giving [20,20].
        if (!(this.start.toEpochMilli() <= other.end.toEpochMilli() && other.start.toEpochMilli() <= this.end.toEpochMilli())) {
            return null;
        }
        long thisStartMillis = this.start.toEpochMilli();
        long otherStartMillis = other.start.toEpochMilli();
        long startMillis = otherStartMillis;
        if (otherStartMillis < thisStartMillis) {
            startMillis = thisStartMillis;
        }
        long thisEndMillis = this.end.toEpochMilli();
        long otherEndMillis = other.end.toEpochMilli();
        long endMillis = otherEndMillis;
        if (otherEndMillis > thisEndMillis) {
            endMillis = thisEndMillis;
        }
        Instant startInstant = Instant.ofEpochMilli(startMillis);
        Instant endInstant = Instant.ofEpochMilli(endMillis);
        // Takes the later start and the earlier end, truncated to milliseconds; for [10,20] and
        // [15,30] that is [15,20].
        return new DateInterval(startInstant, endInstant);
    }

    public final List subtract(DateInterval other) {
        DateInterval intersect = intersect(other);
        if (intersect == null) {
            return CollectionsKt.listOf(this);
        }
        if (Intrinsics.areEqual(this, intersect)) {
            return CollectionsKt.emptyList();
        }
        // An intersection strictly inside this interval leaves two pieces: [10,30] minus [15,20]
        // gives [10, justBefore(15)] and [justAfter(20), 30].
        if (!Intrinsics.areEqual(this.start, intersect.start) && !Intrinsics.areEqual(this.end, intersect.end)) {
            return CollectionsKt.listOf(new DateInterval[]{new DateInterval(this.start, InstantUtils.justBefore(intersect.start)), new DateInterval(InstantUtils.justAfter(intersect.end), this.end)});
        }
        // Otherwise the intersection shares exactly one end with this interval, so only the
        // opposite side remains.
        return Intrinsics.areEqual(this.start, intersect.start) ? CollectionsKt.listOf(new DateInterval(InstantUtils.justAfter(intersect.end), this.end)) : CollectionsKt.listOf(new DateInterval(this.start, InstantUtils.justBefore(intersect.start)));
    }

    @Override
    public final String toString() {
        return "Interval(start=" + this.start + ", end=" + this.end + ")";
    }
}

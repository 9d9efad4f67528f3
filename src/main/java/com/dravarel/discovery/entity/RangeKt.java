package com.dravarel.discovery.entity;

import wc.d_2;

public final class RangeKt {
    /**
     * A missing start is never in range. With a start and no end only the start itself is in
     * range. Otherwise both bounds are inclusive.
     */
    public static final <T extends Comparable<? super T>> boolean isInRange(Range<T> range, T value) {
        d_2.m(range, "<this>");
        d_2.m(value, "value");
        if (range.getStart() == null) {
            return false;
        }
        if (range.getEnd() == null) {
            return d_2.d(range.getStart(), value);
        }
        if (value.compareTo(range.getStart()) < 0 || value.compareTo(range.getEnd()) > 0) {
            return false;
        }
        return true;
    }
}

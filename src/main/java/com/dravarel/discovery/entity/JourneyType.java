/*
 * Two journey directions, each of which getReversedType maps to the other, so reversing twice
 * gives back the starting value.
 */
package com.dravarel.discovery.entity;

import kotlin.NoWhenBranchMatchedException;

import kotlin.enums.EnumEntries;

import wc.d_2;

public enum JourneyType {
    OUTBOUND,
    INBOUND;
    private static final EnumEntries entries = d_2.A(values());

    public static EnumEntries getEntries() {
        return entries;
    }

    public final JourneyType getReversedType() {
        switch (this) {
            case OUTBOUND:
                return INBOUND;
            case INBOUND:
                return OUTBOUND;
            // Not reachable with the two constants; a new constant would throw here until it gets
            // its own case.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}

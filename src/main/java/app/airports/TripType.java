/*
 * Trip kinds used in pricing. getMultiplier gives 1 for OneWay and 2 for RoundTrip, the factor
 * that calculatePrice applies to infant charges.
 */
package app.airports;

import kotlin.NoWhenBranchMatchedException;
import kotlin.enums.EnumEntries;
import wc.d_2;

public enum TripType {
    OneWay,
    RoundTrip;

    private static final EnumEntries $ENTRIES = d_2.A(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getMultiplier() {
        switch (this) {
            case OneWay -> {
                return 1;
            }
            case RoundTrip -> {
                return 2;
            }
            default -> throw new NoWhenBranchMatchedException();
        }
    }
}

/*
 * Pairs a list of items with the AirportListUpdateType that produced it, as an immutable value
 * with field-wise equality. AirportListUpdateCallable.call builds these, using FILTERED while a
 * search is active and NOT_FILTERED otherwise.
 */
package app.airports3;

import java.util.List;

import wc.d_2;

public final class AirportListUpdate {
    public final List data;
    public final AirportListUpdateType type;

    public AirportListUpdate(List data, AirportListUpdateType type) {
        d_2.m(data, "data");
        d_2.m(type, "type");
        this.data = data;
        this.type = type;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AirportListUpdate)) {
            return false;
        }
        AirportListUpdate output = (AirportListUpdate) other;
        if (!d_2.d(this.data, output.data)) {
            return false;
        }
        // Enum constants are singletons, so a reference comparison is enough here.
        if (this.type != output.type) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes data and then type with the usual 31 multiplier. An enum's hash is identity-based,
        // so the result can differ between runs.
        int hash = data.hashCode() * 31;
        return type.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "AirportListUpdate(data=" + data + ", type=" + type + ")";
    }
}

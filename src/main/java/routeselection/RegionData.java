/*
 * Immutable description of a region: its id, an optional localised name and icon, a highlight
 * flag, a RegionType and a list of destinations. equals, hashCode and toString all cover every one
 * of the six fields.
 */
package routeselection;

import app.commons.flighttype.EncodedImageKey;
import app.flights.navigation.CollectionStrings;

import java.util.List;

import wc.d_2;

public final class RegionData {
    public final List destinations;
    public final LocalisedName localisedName;
    public final EncodedImageKey icon;
    public final boolean isHighlighted;
    public final RegionType type;
    public final String regionId;

    /**
     * The parameter order differs from the field order, and id is stored as regionId.
     */
    public RegionData(String id, LocalisedName localisedName, EncodedImageKey icon, boolean isHighlighted, RegionType type, List destinations) {
        d_2.m(id, "id");
        d_2.m(type, "type");
        d_2.m(destinations, "destinations");
        this.regionId = id;
        this.localisedName = localisedName;
        this.icon = icon;
        this.isHighlighted = isHighlighted;
        this.type = type;
        this.destinations = destinations;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof RegionData)) {
                return false;
            } else {
                RegionData data = (RegionData) other;
                // Fields are compared in a fixed order and the first mismatch returns false, so
                // the cheap id check comes before the list.
                if (!d_2.d(this.regionId, data.regionId)) {
                    return false;
                } else if (!d_2.d(this.localisedName, data.localisedName)) {
                    return false;
                } else if (!d_2.d(this.icon, data.icon)) {
                    return false;
                } else if (this.isHighlighted != data.isHighlighted) {
                    return false;
                } else if (this.type != data.type) {
                    return false;
                } else if (!d_2.d(this.destinations, data.destinations)) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each later field is folded in as result * 31 + its hash, in constructor order, with
        // isHighlighted adding 1 or 0.
        int result = this.regionId.hashCode();
        // A null localisedName or icon contributes 0, since the
        // constructor accepts null for both.
        return (((((((((result * 31) + (this.localisedName == null ? 0 : this.localisedName.hashCode())) * 31) + (this.icon == null ? 0 : this.icon.hashCode())) * 31) + (this.isHighlighted ? 1 : 0)) * 31) + this.type.hashCode()) * 31) + this.destinations.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder().append("RegionData(id=").append(this.regionId).append(", localisedName=").append(this.localisedName).append(", icon=").append(this.icon).append(", isHighlighted=").append(this.isHighlighted).append(", type=").append(this.type).append(", destinations=");
        // The destinations list and the closing ')' are handed to CollectionStrings.appendList,
        // which returns the final string.
        return CollectionStrings.appendList(builder, this.destinations, ')');
    }
}

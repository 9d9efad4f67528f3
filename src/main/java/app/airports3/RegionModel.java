/*
 * Describes one region for display as an immutable value with six fields. equals compares every
 * field, the enum type by reference and the rest through d_2.d, and returns false at the first
 * mismatch.
 */
package app.airports3;

import app.commons.flighttype.EncodedImageKey;

import java.util.List;

import routeselection.RegionType;

import wc.d_2;

public final class RegionModel {
    public final List destinations;
    public final EncodedImageKey icon;
    public final boolean isHighlighted;
    public final String regionId;
    public final RegionType regionType;
    public final String regionName;

    public RegionModel(String id, RegionType type, String name, EncodedImageKey icon, boolean isHighlighted, List destinations) {
        d_2.m(id, "id");
        d_2.m(type, "type");
        d_2.m(name, "name");
        d_2.m(icon, "icon");
        d_2.m(destinations, "destinations");
        this.regionId = id;
        this.regionType = type;
        this.regionName = name;
        this.icon = icon;
        this.isHighlighted = isHighlighted;
        this.destinations = destinations;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RegionModel)) {
            return false;
        }
        RegionModel output = (RegionModel) other;
        if (!d_2.d(this.regionId, output.regionId)) {
            return false;
        }
        if (this.regionType != output.regionType) {
            return false;
        }
        if (!d_2.d(this.regionName, output.regionName)) {
            return false;
        }
        if (!d_2.d(this.icon, output.icon)) {
            return false;
        }
        // The flags are compared directly, so a highlighted and a plain region with otherwise
        // equal fields are different models.
        if (this.isHighlighted != output.isHighlighted) {
            return false;
        }
        if (!d_2.d(this.destinations, output.destinations)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from regionId times 31 and adds the type's hash, then passes that with regionName
        // through f_2.c. It then adds the icon's hash, the flag as 1 or 0 and the destinations'
        // hash, multiplying by 31 between steps.
        return this.destinations.hashCode() + ((((this.icon.hashCode() + androidx.activity.f_2.c(this.regionName, (this.regionType.hashCode() + (this.regionId.hashCode() * 31)) * 31, 31)) * 31) + (this.isHighlighted ? 1 : 0)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RegionModel(id=");
        sb.append(this.regionId);
        sb.append(", type=");
        sb.append(this.regionType);
        sb.append(", name=");
        sb.append(this.regionName);
        sb.append(", icon=");
        sb.append(this.icon);
        sb.append(", isHighlighted=");
        sb.append(this.isHighlighted);
        sb.append(", destinations=");
        // The returned String comes from g0.b_2.g, given the builder, the destinations and ')'.
        return g0.b_2.g(sb, this.destinations, ')');
    }
}

/*
 * Value type that pairs a world geometry with a country list. Equality, hash and string form all
 * cover both fields, so two filters with equal lists and equal geometry behave the same as map or
 * set keys.
 */
package app.airportdata;

import com.dravarel.discovery.entity.WorldGeo;

import java.util.List;

public final class MapGeoFilter {
    public final List countryList;
    public final WorldGeo worldGeo;

    public MapGeoFilter(WorldGeo worldGeo, List countryList) {
        wc.d_2.m(countryList, "countryList");
        wc.d_2.m(worldGeo, "worldGeo");
        this.countryList = countryList;
        this.worldGeo = worldGeo;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MapGeoFilter)) {
            return false;
        }
        MapGeoFilter mapGeoFilter = (MapGeoFilter) other;
        return wc.d_2.d(this.countryList, mapGeoFilter.countryList) && wc.d_2.d(this.worldGeo, mapGeoFilter.worldGeo);
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes in the usual way: the list hash times 31 plus the geometry hash,
        // for example 2*31+5 = 67. Int overflow wraps silently.
        int iHashCode = this.countryList.hashCode() * 31;
        return iHashCode + this.worldGeo.hashCode();
    }

    @Override
    public final String toString() {
        return "MapGeoFilter(countryList=" + this.countryList + ", worldGeo=" + this.worldGeo + ")";
    }
}

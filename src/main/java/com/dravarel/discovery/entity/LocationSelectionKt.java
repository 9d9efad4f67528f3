/*
 * Derives views of a LocationSelection by testing its concrete subtype: IATA code lists, region
 * details, recommendations, a list-or-map display mode and a type name. Region id, name and
 * description come only from a RegionSelection, and every other subtype yields null for them.
 * getRecommendationRegion combines those lookups and builds a model only for regions of type
 * Recommendations. A subtype that none of the branches test throws NoWhenBranchMatchedException,
 * so a new LocationSelection subtype has to be handled in each of these dispatches.
 */
package com.dravarel.discovery.entity;

import kotlin.NoWhenBranchMatchedException;

import bd.j_2;
import kotlin.collections.CollectionsKt;

import com.dravarel.discovery.entity.recommendations.Recommendation;
import com.dravarel.discovery.entity.recommendations.RecommendationRegionModel;

import java.util.List;

import app.selection.model.ListMapMode;

import wc.d_2;

public final class LocationSelectionKt {
    public static final String getDestinationDescription(LocationSelection locationSelection) {
        LocationSelection.RegionSelection regionSelection;
        d_2.m(locationSelection, "<this>");
        if (locationSelection instanceof LocationSelection.RegionSelection) {
            regionSelection = (LocationSelection.RegionSelection) locationSelection;
        } else {
            regionSelection = null;
        }
        if (regionSelection != null) {
            return regionSelection.getDestinationDescription();
        }
        return null;
    }

    /**
     * Most subtypes hand back their own code list; an AirportSelection contributes its single IATA
     * code, and a RegionSelection goes through optionalIataCodes.
     */
    public static final List<String> getIataCodes(LocationSelection locationSelection) {
        d_2.m(locationSelection, "<this>");
        if (locationSelection instanceof LocationSelection.NearbyAreaSelection) {
            return ((LocationSelection.NearbyAreaSelection) locationSelection).getIataCodes();
        }
        if (locationSelection instanceof LocationSelection.AirportSelection) {
            return j_2.j0(((LocationSelection.AirportSelection) locationSelection).getIataCode());
        }
        if (locationSelection instanceof LocationSelection.CountrySelection) {
            return ((LocationSelection.CountrySelection) locationSelection).getIataCodes();
        }
        if (locationSelection instanceof LocationSelection.Anywhere) {
            return ((LocationSelection.Anywhere) locationSelection).getIataCodes();
        }
        if (locationSelection instanceof LocationSelection.UserLocation) {
            return ((LocationSelection.UserLocation) locationSelection).getIataCodes();
        }
        if (locationSelection instanceof LocationSelection.RegionSelection) {
            return ((LocationSelection.RegionSelection) locationSelection).optionalIataCodes();
        }
        throw new NoWhenBranchMatchedException();
    }

    /**
     * A RegionSelection gives null here instead of its codes; every other subtype gives the same
     * list as getIataCodes.
     */
    public static final List<String> getIataCodesAvailability(LocationSelection locationSelection) {
        d_2.m(locationSelection, "<this>");
        if (locationSelection instanceof LocationSelection.RegionSelection) {
            return null;
        }
        return getIataCodes(locationSelection);
    }

    /**
     * Returns null unless the selection is a Recommendations-type region with both an id and a
     * name; the description is passed through as it is.
     */
    public static final RecommendationRegionModel getRecommendationRegion(LocationSelection locationSelection) {
        d_2.m(locationSelection, "<this>");
        // The type check runs first, so a Regular region yields null even when it has an id and a
        // name.
        if (!isRecommendationDependantDestination(locationSelection)) {
            return null;
        }
        String regionId = getRegionId(locationSelection);
        if (regionId == null) {
            return null;
        }
        String regionName = getRegionName(locationSelection);
        if (regionName == null) {
            return null;
        }
        return new RecommendationRegionModel(regionId, regionName, getDestinationDescription(locationSelection));
    }

    public static final String getRegionId(LocationSelection locationSelection) {
        LocationSelection.RegionSelection regionSelection;
        d_2.m(locationSelection, "<this>");
        if (locationSelection instanceof LocationSelection.RegionSelection) {
            regionSelection = (LocationSelection.RegionSelection) locationSelection;
        } else {
            regionSelection = null;
        }
        if (regionSelection != null) {
            return regionSelection.getRegionId();
        }
        return null;
    }

    public static final String getRegionName(LocationSelection locationSelection) {
        LocationSelection.RegionSelection regionSelection;
        d_2.m(locationSelection, "<this>");
        if (locationSelection instanceof LocationSelection.RegionSelection) {
            regionSelection = (LocationSelection.RegionSelection) locationSelection;
        } else {
            regionSelection = null;
        }
        if (regionSelection != null) {
            return regionSelection.getName();
        }
        return null;
    }

    /**
     * True only for a RegionSelection whose type is Recommendations; Regular regions and every
     * other subtype give false.
     */
    public static final boolean isRecommendationDependantDestination(LocationSelection locationSelection) {
        d_2.m(locationSelection, "<this>");
        if (!(locationSelection instanceof LocationSelection.RegionSelection) || ((LocationSelection.RegionSelection) locationSelection).getType() != LocationSelection.Type.Recommendations) {
            return false;
        }
        return true;
    }

    /**
     * Never returns null: a non-region selection and a region without a recommendation list both
     * give an empty list.
     */
    public static final List<Recommendation> optionalRecommendations(LocationSelection locationSelection) {
        LocationSelection.RegionSelection regionSelection;
        d_2.m(locationSelection, "<this>");
        if (locationSelection instanceof LocationSelection.RegionSelection) {
            regionSelection = (LocationSelection.RegionSelection) locationSelection;
        } else {
            regionSelection = null;
        }
        if (regionSelection == null) {
            return CollectionsKt.emptyList();
        }
        List<Recommendation> recommendations = regionSelection.getRecommendations();
        if (recommendations == null) {
            return CollectionsKt.emptyList();
        }
        return recommendations;
    }

    /**
     * A nearby area always shows as a map, while airport, country, anywhere and region selections
     * show as a list.
     */
    public static final ListMapMode toType(LocationSelection locationSelection) {
        d_2.m(locationSelection, "<this>");
        if (locationSelection instanceof LocationSelection.NearbyAreaSelection) {
            return ListMapMode.MAP;
        }
        if (((locationSelection instanceof LocationSelection.AirportSelection) || (locationSelection instanceof LocationSelection.CountrySelection) || (locationSelection instanceof LocationSelection.Anywhere)) || (locationSelection instanceof LocationSelection.RegionSelection)) {
            return ListMapMode.LIST;
        }
        // A user location's mode depends on its own type: PREFILL and NEARBY_MAP give MAP, and
        // NEARBY_LIST gives LIST.
        if (locationSelection instanceof LocationSelection.UserLocation) {
            LocationSelection.UserLocation.Type type = ((LocationSelection.UserLocation) locationSelection).getType();
            switch (type) {
                case PREFILL:
                case NEARBY_MAP:
                    return ListMapMode.MAP;
                case NEARBY_LIST:
                    return ListMapMode.LIST;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Only the region name varies, embedding the region id; for example, id "alps" gives
     * "region_alps", and a null id gives "region_null" through string concatenation. Every other
     * subtype maps to a fixed name.
     */
    public static final String toTypeName(LocationSelection locationSelection) {
        d_2.m(locationSelection, "<this>");
        if (locationSelection instanceof LocationSelection.RegionSelection) {
            return "region_" + ((LocationSelection.RegionSelection) locationSelection).getRegionId();
        } else if (locationSelection instanceof LocationSelection.AirportSelection) {
            return "airport";
        } else {
            if (locationSelection instanceof LocationSelection.CountrySelection) {
                return "country";
            }
            if (locationSelection instanceof LocationSelection.NearbyAreaSelection) {
                return "nearby_area";
            }
            if (locationSelection instanceof LocationSelection.Anywhere) {
                return "anywhere";
            }
            if (locationSelection instanceof LocationSelection.UserLocation) {
                return "user_location";
            }
            throw new NoWhenBranchMatchedException();
        }
    }
}

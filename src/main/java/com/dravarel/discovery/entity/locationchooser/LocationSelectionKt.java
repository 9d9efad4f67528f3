/*
 * Helpers that branch on the concrete LocationSelection subtype: one pulls out the airports a
 * selection stands for, the other decides whether the selection is shown as a map or a list. Both
 * test the subtypes with instanceof in turn and throw NoWhenBranchMatchedException when none
 * matches, which also covers a null argument.
 */
package com.dravarel.discovery.entity.locationchooser;

import com.app.core.ui.location.LocationType;

import com.dravarel.discovery.entity.Airport;

import d.a.h.a_2;

import kotlin.NoWhenBranchMatchedException;

import java.util.List;

public final class LocationSelectionKt {
    /**
     * Nearby, country and user-location selections return their selected airports, Anywhere
     * returns its full airport list, and a single-airport selection passes that airport to a_2.a
     * and returns the resulting list.
     */
    public static final List<Airport> getSelectedNearbyAirports(LocationSelection locationSelection) {
        if (locationSelection instanceof LocationSelection.NearbyAreaSelection) {
            return ((LocationSelection.NearbyAreaSelection) locationSelection).getSelectedAirports();
        }
        if (locationSelection instanceof LocationSelection.AirportSelection) {
            Airport airport = ((LocationSelection.AirportSelection) locationSelection).getAirport();
            return a_2.a(airport);
        } else if (locationSelection instanceof LocationSelection.CountrySelection) {
            return ((LocationSelection.CountrySelection) locationSelection).getSelectedAirports();
        } else {
            if (locationSelection instanceof LocationSelection.Anywhere) {
                return ((LocationSelection.Anywhere) locationSelection).getAirports();
            }
            if (locationSelection instanceof LocationSelection.UserLocation) {
                return ((LocationSelection.UserLocation) locationSelection).getSelectedAirports();
            }
            throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Only UserLocation needs its own type to decide; every other subtype maps to one fixed kind.
     */
    public static final LocationType toType(LocationSelection locationSelection) {
        if (locationSelection instanceof LocationSelection.NearbyAreaSelection) {
            return LocationType.MAP;
        }
        if ((locationSelection instanceof LocationSelection.AirportSelection) || (locationSelection instanceof LocationSelection.CountrySelection) || (locationSelection instanceof LocationSelection.Anywhere)) {
            return LocationType.LIST;
        }
        if (locationSelection instanceof LocationSelection.UserLocation) {
            // For example, a UserLocation whose type is PREFILL yields MAP, the same as
            // NEARBY_MAP; only NEARBY_LIST yields LIST, and any other type constant falls to the
            // default and throws.
            switch (((LocationSelection.UserLocation) locationSelection).getType()) {
                case PREFILL:
                case NEARBY_MAP:
                    return LocationType.MAP;
                case NEARBY_LIST:
                    return LocationType.LIST;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }
}

/*
 * Converts a location the user picked into the location form stored in search history. Each known
 * selection subtype is tested with instanceof in turn and mapped to one SearchHistory.Location
 * variant. The method keeps no state, so it can be called from any caller without setup.
 */
package app.history2;

import kotlin.NoWhenBranchMatchedException;

import com.dravarel.discovery.entity.LocationSelection;
import com.dravarel.discovery.entity.SearchHistory;

import java.util.List;

public abstract class LocationSelectionMapper {
    public static final SearchHistory.Location toLocation(LocationSelection locationSelection) {
        SearchHistory.Location location;
        if (locationSelection instanceof LocationSelection.NearbyAreaSelection) {
            List<String> iataCodes = ((LocationSelection.NearbyAreaSelection) locationSelection).getIataCodes();
            // A list of exactly one code becomes a single Airport, e.g. ["DUB"] gives
            // Airport("DUB"). Any other size, including an empty list or two codes, becomes
            // ManyAirports holding the whole list.
            if (iataCodes.size() == 1) {
                location = new SearchHistory.Location.Airport(iataCodes.get(0));
            } else {
                location = new SearchHistory.Location.ManyAirports(iataCodes);
            }
        } else if (locationSelection instanceof LocationSelection.UserLocation) {
            List<String> iataCodes2 = ((LocationSelection.UserLocation) locationSelection).getIataCodes();
            // Same size rule as for nearby areas, applied to the codes of the user's location.
            if (iataCodes2.size() == 1) {
                location = new SearchHistory.Location.Airport(iataCodes2.get(0));
            } else {
                location = new SearchHistory.Location.ManyAirports(iataCodes2);
            }
        } else if (locationSelection instanceof LocationSelection.AirportSelection) {
            location = new SearchHistory.Location.Airport(((LocationSelection.AirportSelection) locationSelection).getIataCode());
        } else if (locationSelection instanceof LocationSelection.CountrySelection) {
            location = new SearchHistory.Location.Country(((LocationSelection.CountrySelection) locationSelection).getCountryCode());
        } else if (locationSelection instanceof LocationSelection.RegionSelection) {
            LocationSelection.RegionSelection regionSelection = (LocationSelection.RegionSelection) locationSelection;
            // Region codes come from requireIataCodes, so whatever that call does when codes are
            // absent happens during this conversion.
            location = new SearchHistory.Location.Region(regionSelection.getRegionId(), regionSelection.getType(), regionSelection.getName(), regionSelection.requireIataCodes(), regionSelection.getDestinationDescription(), regionSelection.getRecommendations());
        } else if (locationSelection instanceof LocationSelection.Anywhere) {
            location = SearchHistory.Location.Anywhere.INSTANCE;
        } else {
            // Reached for any other subtype and also for null, since null fails every instanceof
            // test above.
            throw new NoWhenBranchMatchedException();
        }
        return location;
    }
}

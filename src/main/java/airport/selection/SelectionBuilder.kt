/*
 * Builds the ChainModel for one chosen locus from the airport codes the chain found. It picks the
 * selection type by the locus's distance from the user's last coordinates and flags whether none
 * of the codes is available.
 */
package airport.selection

import com.dravarel.discovery.entity.LocationSelection
import com.dravarel.discovery.entity.Locus
import com.dravarel.discovery.entity.distanceTo

class SelectionBuilder(
    private val viewModel: LocationSelectionViewModel,
    private val locus: Locus
) : (List<String>) -> ChainModel {

    override fun invoke(iataCodes: List<String>): ChainModel {
        val coordinates = locus.coordinates
        val userCoordinates = viewModel.locationUpdates.lastCoordinates

        // Null when no user position is known, which selects NearbyAreaSelection.
        val distanceToUser = userCoordinates?.distanceTo(coordinates)
        // A locus close enough to the user counts as the user's own location
        val nearbyMapSelection = if (distanceToUser != null && distanceToUser <= 50_000.0) {
            LocationSelection.UserLocation(
                locus,
                iataCodes,
                LocationSelection.UserLocation.Type.NEARBY_MAP
            )
        } else {
            LocationSelection.NearbyAreaSelection(locus, iataCodes)
        }

        // Without known locations every airport is treated as unavailable
        val allUnavailable = viewModel.selectedLocations?.filterNot {
            // With known airports A available and B unavailable, codes [B] give true and [A, B]
            // give false. An empty code list also gives true, since containsAll of nothing holds.
            it.isAvailable
        }?.map {
            it.airport.iataCode
        }?.containsAll(iataCodes) ?: true

        return ChainModel(iataCodes, allUnavailable, nearbyMapSelection)
    }
}

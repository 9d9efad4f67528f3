/*
 * Turns a stored ManyAirports location into a nearby-area selection. It picks the matching
 * airports from the given list and frames their coordinates in bounds. The locus then comes from
 * the center and zoom level of those bounds.
 */
package app.history3

import app.maps.toLatLngBounds
import app.zoom.zoomLevel
import com.dravarel.discovery.entity.Airport
import com.dravarel.discovery.entity.Coordinates
import com.dravarel.discovery.entity.LocationSelection
import com.dravarel.discovery.entity.Locus
import com.dravarel.discovery.entity.SearchHistory
import com.dravarel.discovery.entity.asLatLng

class NearbyAreaMapper(
        private val factory: SearchModelFactory,
        private val location: SearchHistory.Location,
) : (List<Airport>) -> LocationSelection.NearbyAreaSelection {
    override operator fun invoke(it: List<Airport>): LocationSelection.NearbyAreaSelection {
        val destinations = (location as SearchHistory.Location.ManyAirports).iataCodes
        // Keeps the stored code order and drops any code with no airport in the list. For example,
        // codes [X, Y] with only Y present yield [Y].
        val selectedAirports = destinations.mapNotNull { dest -> it.find { it.iataCode == dest } }
        val contentPadding = selectedAirports
                .map { it.coordinates.asLatLng() }
                .toLatLngBounds()
        val position = contentPadding.center
                .let { Coordinates(it) }
        val zoom = contentPadding.zoomLevel()
        val locus = Locus(position, zoom)
        return LocationSelection.NearbyAreaSelection(locus, selectedAirports.map { it.iataCode })
    }
}

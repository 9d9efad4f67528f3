/*
 * Copies the fields of a stored Region location into a region selection. The airport list passed
 * in is ignored, and the selected airports come from the location's own optional codes.
 */
package app.history3

import com.dravarel.discovery.entity.Airport
import com.dravarel.discovery.entity.LocationSelection
import com.dravarel.discovery.entity.SearchHistory

class RegionLocationMapper(
        private val location: SearchHistory.Location,
) : (List<Airport>) -> LocationSelection.RegionSelection {
    override operator fun invoke(it: List<Airport>): LocationSelection.RegionSelection {
        val regionLocation = location as SearchHistory.Location.Region
        val areaId = regionLocation.id
        val areaName = regionLocation.name
        val selectedAirports = regionLocation.optionalIataCodes()
        val type = regionLocation.type
        val description = regionLocation.optionalDestinationDescription()
        val recommendations = regionLocation.optionalRecommendations()
        // The constructor takes type before airports and recommendations before description, which
        // is not the order they are read above. Keep this positional order when editing.
        return LocationSelection.RegionSelection(areaId, areaName, type, selectedAirports,
                recommendations, description)
    }
}

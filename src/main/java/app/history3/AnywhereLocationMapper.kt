/*
 * Maps an airport list to an Anywhere selection, keeping only the codes that getIataCodes extracts
 * from that list.
 */
package app.history3

import com.dravarel.discovery.entity.Airport
import com.dravarel.discovery.entity.LocationSelection
import com.dravarel.discovery.entity.getIataCodes

class AnywhereLocationMapper : (List<Airport>) -> LocationSelection.Anywhere {

    override operator fun invoke(it: List<Airport>): LocationSelection.Anywhere {
        val selectedAirports = it.getIataCodes()
        return LocationSelection.Anywhere(selectedAirports)
    }
}

package app.alvolin

import com.dravarel.discovery.entity.Airport
import com.dravarel.discovery.entity.LocationSelection

internal object AirportSelectionMapper: (List<Airport>) -> LocationSelection {

    /**
     * Call only with the destination airport found among the reachable ones; an empty list throws.
     */
    override fun invoke(airport: List<Airport>): LocationSelection =
        LocationSelection.AirportSelection(airport.first().iataCode)
}

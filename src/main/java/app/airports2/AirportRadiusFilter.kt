/*
 * Filters airports by distance: used as a predicate, it keeps an airport whose distanceTo from the
 * fixed coordinates is at most radius, the boundary included.
 */
package app.airports2

import chooser.LocationChooserFactory
import com.dravarel.discovery.entity.Airport
import com.dravarel.discovery.entity.Coordinates
import com.dravarel.discovery.entity.distanceTo

class AirportRadiusFilter(
        private val owner: LocationChooserFactory,
        private val coordinates: Coordinates,
        private val radius: Double
) : (Airport) -> Boolean {
    override fun invoke(airport: Airport): Boolean {
        return distanceTo(coordinates, airport.coordinates) <= radius
    }
}

/*
 * Returns true only for a Normal strategy whose destination is neither Anywhere nor a region
 * selection; for example, a Normal search to Anywhere gives false.
 */
package app.analytics2

import com.dravarel.discovery.entity.LocationSelection
import com.dravarel.discovery.presentation.flights.FlightsStrategy

object ShouldShowSwapDirections : (FlightsStrategy) -> Boolean {
    override fun invoke(strategy: FlightsStrategy): Boolean {
        if (strategy !is FlightsStrategy.Normal) return false
        val destination = strategy.searchModel.destination
        return !(destination is LocationSelection.Anywhere || destination is LocationSelection.RegionSelection)
    }
}

package chart

import app.airports.RouteSelectionConfigLoader
import app.airports.RouteSelectionPreferences
import app.selection.model.ListMapMode
import com.dravarel.discovery.entity.RouteDirection
import com.dravarel.discovery.entity.config.forDirection

/**
 * Where the location-selection screen reads its list-or-map type: the choice stored on this device
 * and, failing that, the remote configuration.
 */
class ChartState(
    val configLoader: RouteSelectionConfigLoader,
    val selectionPreferences: RouteSelectionPreferences
) {

    /** The type the screen opens in for a direction. */
    fun preferredType(routeDirection: RouteDirection): ListMapMode =
        (selectionPreferences.getDirectionConfig(routeDirection) ?: configLoader.loadConfig().forDirection(routeDirection)).default
}

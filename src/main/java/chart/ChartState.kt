package chart

import app.airports.RouteSelectionConfigLoader
import app.airports.RouteSelectionPreferences

/**
 * Where the location-selection screen reads its list-or-map type: the choice stored on this device
 * and, failing that, the remote configuration.
 */
class ChartState(
    val configLoader: RouteSelectionConfigLoader,
    val selectionPreferences: RouteSelectionPreferences
)

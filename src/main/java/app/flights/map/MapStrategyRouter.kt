/*
 * Picks a MapMarkerListener by the class of the current map strategy and forwards marker clicks to
 * it. switchStrategy applies the new padding, then tells the outgoing delegate and then the
 * incoming one, and only after that records the new strategy.
 */
package app.flights.map

import app.map2.CameraPaddingController
import app.map2.MapPadding
import mapbase.BaseState
import logging.Logger
import screens.AnimationUtils2 as MapStrategy

class MapStrategyRouter(
    private val delegates: Map<Class<MapStrategy>, @JvmSuppressWildcards MapMarkerListener>,
    private val mapSettings: CameraPaddingController,
    mapProvider: MapProvider
) : BaseState(mapProvider) {

    private var currentStrategy: MapStrategy? = null

    init {
        // Forward marker clicks to the delegate of the current strategy
        doOnMapReady { map ->
            map.setOnMarkerClickListener { marker ->
                currentStrategy?.let { getDelegate(it).onMarkerClicked(marker) }
                // Returning true consumes the click, so the map's default camera move and info
                // window never run, even when no strategy is set.
                true
            }
        }
    }

    private fun getDelegate(strategy: MapStrategy): MapMarkerListener {
        // The lookup uses the exact runtime class, and a class with no entry throws
        // IllegalStateException.
        return delegates[strategy.javaClass]
            ?: error("MapStrategyDelegate for $strategy wasn't provided by Dagger!!")
    }

    fun switchStrategy(strategy: MapStrategy, mapPadding: MapPadding) {
        // Only the class is compared, so a new instance of the same class with different fields,
        // such as another chooser mode, is ignored.
        if (strategy::class == currentStrategy?.let { it::class }) return
        Logger.info("Map strategy change: $currentStrategy   ---->   $strategy")
        mapSettings.padding = mapPadding

        with(mapPadding) {
            mapSettings.getMap().setPadding(left, top, right, bottom)
        }

        // This runs before currentStrategy is reassigned, so the outgoing delegate is notified and
        // onTabChanged still receives the previous strategy.
        currentStrategy?.run { getDelegate(this).onTabSelected(strategy) }

        getDelegate(strategy).onTabChanged(currentStrategy, strategy)

        currentStrategy = strategy
    }
}

/*
 * Invoked with the value a property is replacing, it removes that value's objects from the map
 * according to kind.
 */
package app.flights.support

import app.map.flightinfo.SelectedRoute
import com.google.android.gms.maps.model.Polyline

/**
 * What a map value does when an ObservableProperty replaces it: kind 7 takes the old flight path
 * off the map, any other kind the old selected route's two markers.
 */
class ValueProvider(private val kind: Int) : (Any?) -> Unit {
    override fun invoke(replaced: Any?) {
        when (kind) {
            // The cast must match kind. A null or a value of another type makes it throw before
            // anything is removed.
            7 -> (replaced as Polyline).remove()
            else -> {
                val route = replaced as SelectedRoute
                route.originMarker.remove()
                route.destinationMarker.remove()
            }
        }
    }
}

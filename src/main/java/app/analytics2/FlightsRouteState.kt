/*
 * Idle and None are singletons, while Selected is a data class, so two selections holding equal
 * strategies compare equal.
 */
package app.analytics2

import com.dravarel.discovery.presentation.flights.FlightsStrategy

/** Which flights strategy is picked: not yet asked, none, or one. */
sealed class FlightsRouteState {
    object Idle : FlightsRouteState()

    object None : FlightsRouteState()

    data class Selected(val strategy: FlightsStrategy) : FlightsRouteState()
}

/*
 * A contract for a holder of a nullable, settable flights strategy. Its current results may be
 * null, and one result is chosen by its index.
 */
package app.analytics2

import app.flights.support.FlightItem
import com.dravarel.discovery.presentation.flights.FlightsStrategy

/**
 * Holds the flights strategy on screen and its results (the flights view model).
 */
interface FlightsStrategyProvider {
    var flightsStrategy: FlightsStrategy?

    fun getCurrentResults(): List<FlightItem>?

    fun selectResult(index: Int, resetAirportSelection: Boolean)
}

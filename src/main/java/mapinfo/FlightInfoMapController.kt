package mapinfo

import app.flights.support.FlightItem

/** Draws the flights screen's results on the map. */
interface FlightInfoMapController {
    /** Keeps the map's content clear of [padding] pixels at the bottom. */
    fun setBottomPadding(padding: Int)

    /** Shows the route of every one of [flights] on the map. */
    fun displayFlightPathsForAllCases(flights: List<FlightItem>)
}

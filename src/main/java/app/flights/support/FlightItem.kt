/*
 * The route is built anew from the delegated airport codes on each read.
 */
package app.flights.support

import com.dravarel.discovery.entity.CheapestFlight
import com.dravarel.discovery.entity.Route
import org.threeten.bp.LocalDate

/**
 * One deal page of the flights results; it reads, and parcels, as the cheapest flight it wraps.
 */
sealed class FlightItem(@JvmField val deal: CheapestFlight) : CheapestFlight by deal {
    val route: Route
        get() = Route(departureAirportIataCode, arrivalAirportIataCode)

    /** The day the return leg leaves; a one-way deal has none and gives its departure day. */
    open fun inboundDepartureDate(): LocalDate = departureDate.toLocalDate()

    /**
     * Both the same subclass and equal deals are required, so two kinds of item wrapping one deal
     * differ; hashing deal alone stays consistent with this.
     */
    override fun equals(other: Any?): Boolean = other is FlightItem && other.javaClass == javaClass && other.deal == deal

    override fun hashCode(): Int = deal.hashCode()
}

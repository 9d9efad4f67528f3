/*
 * Wraps a ReturnCheapestFlight as a FlightItem and supplies the inbound departure date from it.
 */
package app.flights.support

import android.os.Parcelable
import app.nav.flights.ParcelCreator
import com.dravarel.discovery.entity.ReturnCheapestFlight
import org.threeten.bp.LocalDate

/**
 * A return deal.
 */
class ReturnFlightDeal(@JvmField val cheapestFlight: ReturnCheapestFlight) : FlightItem(cheapestFlight) {
    /**
     * Reads the inbound departure from the wrapped flight and converts it with toLocalDate.
     */
    override fun inboundDepartureDate(): LocalDate = cheapestFlight.departureDateInbound.toLocalDate()

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR = ParcelCreator(8) as Parcelable.Creator<ReturnFlightDeal>
    }
}

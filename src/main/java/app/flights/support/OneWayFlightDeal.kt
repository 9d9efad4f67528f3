/*
 * Wraps a OneWayCheapestFlight as a FlightItem, keeps it in a typed field and gives it a CREATOR
 * of its own.
 */
package app.flights.support

import android.os.Parcelable
import app.nav.flights.ParcelCreator
import com.dravarel.discovery.entity.OneWayCheapestFlight

/**
 * A one-way deal.
 */
class OneWayFlightDeal(@JvmField val cheapestFlight: OneWayCheapestFlight) : FlightItem(cheapestFlight) {
    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR = ParcelCreator(7) as Parcelable.Creator<OneWayFlightDeal>
    }
}

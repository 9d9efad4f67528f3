/*
 * Parcelable screen argument holding a route direction and the arrival airports, which default to
 * an empty list. It is written as the enum name, the list size, then each airport in order;
 * CREATOR must read back in exactly that order.
 */
package com.dravarel.discovery.app.ui.airports

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import app.nav.flights.ParcelCreator

import com.dravarel.discovery.entity.Airport
import com.dravarel.discovery.entity.RouteDirection

@Keep
data class AirportsFragmentModel(
    val airportsRouteDirection: RouteDirection,
    val arrivalAirportsList: List<Airport> = emptyList()
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The size is written before the airports so a reader knows how many Airport entries follow;
     * zero means no entries follow.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(airportsRouteDirection.name)
        out.writeInt(arrivalAirportsList.size)
        for(airport in arrivalAirportsList) {
            airport.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = ParcelCreator(2)
    }
}

/*
 * Holds a round-trip cheap fare: the outbound leg's airports, date and price, plus the return
 * leg's date and price, and lets it travel inside an Android Parcel. writeToParcel flattens the
 * twelve constructor values in a fixed order. The nested Creator, exposed through the static
 * CREATOR field, rebuilds the object by reading them back in that same order.
 */
package com.dravarel.discovery.entity

import android.os.Parcel
import android.os.Parcelable
import org.threeten.bp.LocalDateTime

data class ReturnCheapestFlight(
        override val departureAirportIataCode: String,
        override val departureAirportName: String,
        override val arrivalAirportIataCode: String,
        override val arrivalAirportName: String,
        override val arrivalCountryName: String,
        override val departureDate: LocalDateTime,
        override var priceOutbound: Double,
        override val currencyCode: String,
        override val currencySymbol: String,
        override var destinationDescription: String? = null,

        val departureDateInbound: LocalDateTime,
        var priceInbound: Double
) : CheapestFlight {
    /**
     * Computed on each read, so later changes to either var price show up; e.g. 40.0 outbound and
     * 55.5 inbound give 95.5.
     */
    override val totalPrice: Double
        get() = priceOutbound + priceInbound

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The field order here is the wire format: any change must be mirrored in createFromParcel, or
     * values land in the wrong constructor parameters.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(departureAirportIataCode)
        out.writeString(departureAirportName)
        out.writeString(arrivalAirportIataCode)
        out.writeString(arrivalAirportName)
        out.writeString(arrivalCountryName)
        out.writeSerializable(departureDate)
        out.writeDouble(priceOutbound)
        out.writeString(currencyCode)
        out.writeString(currencySymbol)
        out.writeString(destinationDescription)
        out.writeSerializable(departureDateInbound)
        out.writeDouble(priceInbound)
    }

    class Creator : Parcelable.Creator<ReturnCheapestFlight> {
        /**
         * Non-null string fields use !!, so a parcel holding null there throws; only
         * destinationDescription may come back null.
         */
        override fun createFromParcel(parcel: Parcel) =
                ReturnCheapestFlight(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readSerializable() as LocalDateTime,
                        parcel.readDouble(),
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString(),
                        parcel.readSerializable() as LocalDateTime,
                        parcel.readDouble()
                )

        override fun newArray(size: Int): Array<ReturnCheapestFlight?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReturnCheapestFlight> =
                ReturnCheapestFlight.Creator()
    }
}

/*
 * Holds a one-way cheapest flight and makes it an Android Parcelable. writeToParcel writes the ten
 * fields in constructor order, and createFromParcel reads them back in exactly that order, so both
 * lists must change together. For CheapestFlight, the total price is simply the outbound price.
 */
package com.dravarel.discovery.entity

import android.os.Parcel
import android.os.Parcelable

import org.threeten.bp.LocalDateTime

data class OneWayCheapestFlight(
    override val departureAirportIataCode: String,
    override val departureAirportName: String,
    override val arrivalAirportIataCode: String,
    override val arrivalAirportName: String,
    override val arrivalCountryName: String,
    override val departureDate: LocalDateTime,
    override var priceOutbound: Double,
    override val currencyCode: String,
    override val currencySymbol: String,
    override var destinationDescription: String? = null
) : CheapestFlight, Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OneWayCheapestFlight> {
            override fun createFromParcel(parcel: Parcel): OneWayCheapestFlight {
                return OneWayCheapestFlight(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readSerializable() as LocalDateTime,
                    parcel.readDouble(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<OneWayCheapestFlight>(size)
        }
    }

    /**
     * This is recomputed on each read, so it follows later changes to the mutable priceOutbound.
     */
    override val totalPrice get() = priceOutbound

    override fun describeContents() = 0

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
    }
}

/*
 * Describes an airport with its codes, names and coordinates, which can be built from an
 * AirportEntity, passed through a Parcel and sorted.
 */
package com.dravarel.discovery.entity

import android.os.Parcel
import android.os.Parcelable
import app.entity.AirportEntity

data class Airport(
    val iataCode: String,
    val name: String,
    val countryCode: String,
    val currencyCode: String,
    val coordinates: Coordinates,
    val countryName: String
) : Parcelable, Comparable<Airport> {

    constructor(entity: AirportEntity) : this(
        iataCode = entity.iataCode,
        name = entity.name,
        countryCode = entity.countryCode,
        currencyCode = entity.currencyCode,
        coordinates = entity.coordinates,
        countryName = entity.countryName,
    )

    override fun describeContents() = 0
    /**
     * The field order here must match the reads in createFromParcel, and the coordinates are
     * written inline between currencyCode and countryName rather than as a nested parcelable.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(iataCode)
            writeString(name)
            writeString(countryCode)
            writeString(currencyCode)
            coordinates.writeToParcel(out, flags)
            writeString(countryName)
        }
    }

    class Creator : Parcelable.Creator<Airport> {
        /**
         * Reads the fields back in the order writeToParcel wrote them, and each !! throws if a
         * string read back is null.
         */
        override fun createFromParcel(parcel: Parcel): Airport = Airport(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            Coordinates.CREATOR.createFromParcel(parcel),
            parcel.readString()!!
        )

        override fun newArray(size: Int): Array<Airport?> = arrayOfNulls(size)
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<Airport> = Creator()
    }

    /**
     * Sorts by country name, then by airport name within the same country, so two airports in one
     * country are ordered by their names alone.
     */
    override fun compareTo(other: Airport) = when {
        this.countryName == other.countryName -> this.name.compareTo(other.name)
        else -> this.countryName.compareTo(other.countryName)
    }
}

/*
 * Models what was picked on the map as a closed set of cases, each exposing the airports it covers
 * through airports: a single airport, a country, a group of country codes, an area around a locus,
 * or anything else. Every case parcels its own key data first. Except for the single airport, it
 * then writes an airport count followed by each airport inline. Reading mirrors that order field
 * by field. No case tag is written, so a parcel can only be read back by the creator of the case
 * that wrote it.
 */
package com.dravarel.discovery.entity

import android.os.Parcel
import android.os.Parcelable

sealed class MapLocationSelection(

    open val airports: List<MapAirport>
) : Parcelable {

    /**
     * The base list is always exactly this one airport, so airports has size one for this case.
     */
    data class AirportSelection(val airport: MapAirport) : MapLocationSelection(listOf(airport)) {

        /**
         * Only the airport goes into the parcel, and the constructor rebuilds the one-element list
         * on read.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            airport.writeToParcel(out, flags)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<AirportSelection> {

            override fun createFromParcel(parcel: Parcel) = AirportSelection(MapAirport.CREATOR.createFromParcel(parcel))

            override fun newArray(size: Int): Array<AirportSelection?> = arrayOfNulls(size)
        }
    }

    data class CountrySelection(val countryCode: String, override val airports: List<MapAirport>) :
        MapLocationSelection(airports) {

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(countryCode)
            // The count must come before the airports so the creator knows how many to read. An
            // empty list writes 0 and reads back empty.
            out.writeInt(airports.size)
            airports.forEach { it.writeToParcel(out, flags) }
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<CountrySelection> {

            override fun createFromParcel(parcel: Parcel): CountrySelection {

                val countryCode = parcel.readString()
                // For a count of 3 the loop runs with i = 0, 1, 2 and reads three airports in
                // written order.
                val airportCount = parcel.readInt()
                val airports = mutableListOf<MapAirport>().apply {
                    for (i in 0 until airportCount)
                        add(MapAirport.CREATOR.createFromParcel(parcel))
                }

                return CountrySelection(countryCode, airports)
            }

            override fun newArray(size: Int): Array<CountrySelection?> = arrayOfNulls(size)
        }
    }

    data class RegionSelection(val countryCodes: List<String>, override val airports: List<MapAirport>) :
        MapLocationSelection(airports) {

        override fun writeToParcel(out: Parcel, flags: Int) {
            // Written as a string list so that createStringArrayList in the creator can read it
            // back.
            out.writeStringList(countryCodes)
            out.writeInt(airports.size)
            airports.forEach { it.writeToParcel(out, flags) }
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<RegionSelection> {

            override fun createFromParcel(parcel: Parcel): RegionSelection {

                val cca2s = parcel.createStringArrayList()
                val airportCount = parcel.readInt()
                val airports = mutableListOf<MapAirport>().apply {
                    for (i in 0 until airportCount)
                        add(MapAirport.CREATOR.createFromParcel(parcel))
                }

                return RegionSelection(cca2s, airports)
            }

            override fun newArray(size: Int): Array<RegionSelection?> = arrayOfNulls(size)
        }
    }

    data class AreaSelection(val locus: Locus, override val airports: List<MapAirport>) :
        MapLocationSelection(airports) {

        override fun writeToParcel(out: Parcel, flags: Int) {
            // The locus goes in inline ahead of the count, matching the read order in the creator.
            locus.writeToParcel(out, flags)
            out.writeInt(airports.size)
            airports.forEach { it.writeToParcel(out, flags) }
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<AreaSelection> {

            override fun createFromParcel(parcel: Parcel): AreaSelection {

                val locus = Locus.CREATOR.createFromParcel(parcel)
                val airportCount = parcel.readInt()
                val airports = mutableListOf<MapAirport>().apply {
                    for (i in 0 until airportCount)
                        add(MapAirport.CREATOR.createFromParcel(parcel))
                }

                return AreaSelection(locus, airports)
            }

            override fun newArray(size: Int): Array<AreaSelection?> = arrayOfNulls(size)
        }
    }

    data class Other(override val airports: List<MapAirport>) : MapLocationSelection(airports) {

        override fun writeToParcel(out: Parcel, flags: Int) {
            // Other carries no key data, so the parcel holds only the count and the airports.
            out.writeInt(airports.size)
            airports.forEach { it.writeToParcel(out, flags) }
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<Other> {

            override fun createFromParcel(parcel: Parcel): Other {

                val airportCount = parcel.readInt()
                val airports = mutableListOf<MapAirport>().apply {
                    for (i in 0 until airportCount)
                        add(MapAirport.CREATOR.createFromParcel(parcel))
                }

                return Other(airports)
            }

            override fun newArray(size: Int): Array<Other?> = arrayOfNulls(size)
        }
    }
}

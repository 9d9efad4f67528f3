/*
 * Models the kinds of location choice a user can make, each able to flatten itself into an Android
 * Parcel and be rebuilt from one. Every subclass writes its fields in a fixed order in
 * writeToParcel, and its nested Creator reads them back in that same order, so the two methods
 * must always change together. Airport lists are written as a count followed by each airport's own
 * parcel record, and the reader relies on that count to know how many records to consume. Each
 * subclass exposes its own CREATOR, while the sealed parent declares none, so a reader must
 * already know which concrete subclass it is rebuilding.
 */
package com.dravarel.discovery.entity.locationchooser

import android.os.Parcel
import android.os.Parcelable

import b.e.c.h.e.o

import com.dravarel.discovery.entity.Airport

import java.util.ArrayList

sealed class LocationSelection: Parcelable {

    /**
     * Wire order is the location record, the airport count, the airport records, then the type's
     * constant name; for example, two airports with NEARBY_MAP give the o record, the int 2, two
     * airport records and the string NEARBY_MAP.
     */
    data class UserLocation(val newLocation: o, val selectedAirports: List<Airport>, val type: Type): LocationSelection() {

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            newLocation.writeToParcel(parcel, 0)
            parcel.writeInt(selectedAirports.size)
            selectedAirports.forEach { it.writeToParcel(parcel, 0) }
            // The enum is stored by name rather than ordinal, so reordering constants keeps old
            // parcels readable, but renaming one breaks valueOf below.
            parcel.writeString(type.name)
        }

        enum class Type {
            PREFILL, NEARBY_MAP, NEARBY_LIST
        }

        class Creator : Parcelable.Creator<UserLocation> {
            override fun createFromParcel(`in`: Parcel): UserLocation {
                val location = o.CREATOR.createFromParcel(`in`) as o
                val airportsSize = `in`.readInt()
                // The count presizes the list, and a count of zero yields an empty list without
                // entering the loop.
                val airports = ArrayList<Airport>(airportsSize)
                for (i in 0 until airportsSize) {
                    airports.add(Airport.CREATOR.createFromParcel(`in`) as Airport)
                }
                // valueOf throws IllegalArgumentException when the stored name matches no current
                // constant.
                val type = Type.valueOf(`in`.readString())
                return UserLocation(location, airports, type)
            }

            override fun newArray(size: Int): Array<UserLocation?> = arrayOfNulls(size)
        }

        companion object {
            /**
             * JvmField exposes CREATOR as a plain static field, which is where the Android
             * Parcelable mechanism looks for it by reflection.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<UserLocation> = Creator()
        }
    }

    /**
     * Uses the same layout as UserLocation, minus the trailing type name, so it reads one field
     * fewer.
     */
    data class NearbyAreaSelection(val newLocation: o, val selectedAirports: List<Airport>): LocationSelection() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            newLocation.writeToParcel(parcel, 0)
            parcel.writeInt(selectedAirports.size)
            selectedAirports.forEach { it.writeToParcel(parcel, 0) }
        }

        class Creator : Parcelable.Creator<NearbyAreaSelection> {
            override fun createFromParcel(`in`: Parcel): NearbyAreaSelection {
                val location = o.CREATOR.createFromParcel(`in`) as o
                val airportsSize = `in`.readInt()
                val airports = ArrayList<Airport>(airportsSize)
                for (i in 0 until airportsSize) {
                    airports.add(Airport.CREATOR.createFromParcel(`in`) as Airport)
                }
                return NearbyAreaSelection(location, airports)
            }

            override fun newArray(size: Int): Array<NearbyAreaSelection?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<NearbyAreaSelection> = Creator()
        }
    }

    /**
     * Writes the country code string first, then the counted airport list; the reader must consume
     * the string before the count.
     */
    data class CountrySelection(val countryCode: String, val selectedAirports: List<Airport>): LocationSelection() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(countryCode)
            parcel.writeInt(selectedAirports.size)
            selectedAirports.forEach { it.writeToParcel(parcel, 0) }
        }

        class Creator : Parcelable.Creator<CountrySelection> {
            override fun createFromParcel(`in`: Parcel): CountrySelection {
                val code = `in`.readString()
                val airportsSize = `in`.readInt()
                val airports = ArrayList<Airport>(airportsSize)
                for (i in 0 until airportsSize) {
                    airports.add(Airport.CREATOR.createFromParcel(`in`) as Airport)
                }
                return CountrySelection(code, airports)
            }

            override fun newArray(size: Int): Array<CountrySelection?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<CountrySelection> = Creator()
        }

    }

    /**
     * Holds a single airport, so no count is written and the parcel contains only that airport's
     * own record.
     */
    data class AirportSelection(val airport: Airport): LocationSelection() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            airport.writeToParcel(parcel, 0)
        }

        class Creator : Parcelable.Creator<AirportSelection> {
            override fun createFromParcel(`in`: Parcel): AirportSelection = AirportSelection(Airport.CREATOR.createFromParcel(`in`) as Airport)

            override fun newArray(size: Int): Array<AirportSelection?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<AirportSelection> = Creator()
        }
    }

    /**
     * Writes only the counted airport list, with no location or code before it; an empty list
     * writes just the int 0.
     */
    data class Anywhere(val airports: List<Airport>): LocationSelection() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(airports.size)
            airports.forEach { it.writeToParcel(parcel, 0) }
        }

        class Creator : Parcelable.Creator<Anywhere> {
            override fun createFromParcel(`in`: Parcel): Anywhere {
                val airportsSize = `in`.readInt()
                val airports = ArrayList<Airport>(airportsSize)
                for (i in 0 until airportsSize) {
                    airports.add(Airport.CREATOR.createFromParcel(`in`) as Airport)
                }
                return Anywhere(airports)
            }

            override fun newArray(size: Int): Array<Anywhere?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Anywhere> = Creator()
        }
    }
}

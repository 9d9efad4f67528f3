/*
 * An airport shown on the map, with its IATA code, name and coordinates. It parcels the two
 * strings and then the coordinates inline.
 */
package com.dravarel.discovery.entity

import android.os.Parcel
import android.os.Parcelable

data class MapAirport (

    val iataCode: String,
    val name: String,
    val coordinates: Coordinates
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(iataCode)
        out.writeString(name)
        coordinates.writeToParcel(out, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<MapAirport> {

        /**
         * Arguments are evaluated left to right, so the two readString calls take the code and
         * then the name, as written.
         */
        override fun createFromParcel(parcel: Parcel) =
             MapAirport(parcel.readString(), parcel.readString(), Coordinates.CREATOR.createFromParcel(parcel))

        override fun newArray(size: Int): Array<MapAirport?> = arrayOfNulls(size)
    }
}

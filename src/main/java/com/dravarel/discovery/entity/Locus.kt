/*
 * A circle given by centre coordinates and a radius, made Parcelable by writing the coordinates
 * inline followed by the radius.
 */
package com.dravarel.discovery.entity

import android.os.Parcel
import android.os.Parcelable

data class Locus (

    val coordinates: Coordinates,
    val radius: Double
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        coordinates.writeToParcel(out, flags)
        out.writeDouble(radius)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Locus> {

        /**
         * The coordinates carry no type header, so they are read with Coordinates.CREATOR before
         * the radius.
         */
        override fun createFromParcel(parcel: Parcel) =
            Locus(Coordinates.CREATOR.createFromParcel(parcel), parcel.readDouble())

        override fun newArray(size: Int): Array<Locus?> = arrayOfNulls(size)

    }
}

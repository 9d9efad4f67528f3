/*
 * Holds a latitude and longitude pair, which can be built from an Android Location or a Maps
 * LatLng and passed through a Parcel.
 */
package com.dravarel.discovery.entity

import android.location.Location
import android.os.Parcel
import android.os.Parcelable
import annotations.NameAlias
import com.google.android.gms.maps.model.LatLng

data class Coordinates(
    @NameAlias("latitude") val latitude: Double,
    @NameAlias("longitude") val longitude: Double
) : Parcelable {
    constructor(location: Location) : this(location.latitude, location.longitude)

    constructor(location: LatLng) : this(location.latitude, location.longitude)

    override fun describeContents() = 0

    /**
     * Writes latitude before longitude, and createFromParcel reads them in that same order;
     * Airport writes these two doubles inline within its own parcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeDouble(latitude)
            writeDouble(longitude)
        }
    }

    class Creator : Parcelable.Creator<Coordinates> {
        /**
         * Kotlin evaluates arguments left to right, so the first double read becomes the latitude.
         */
        override fun createFromParcel(parcel: Parcel): Coordinates =
            Coordinates(parcel.readDouble(), parcel.readDouble())

        override fun newArray(size: Int): Array<Coordinates?> = arrayOfNulls(size)
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<Coordinates> = Creator()
    }
}

/*
 * Bundles a location selection with a route direction so the pair can travel in a Parcel, and
 * reads the fields back in the order they were written.
 */
package com.dravarel.discovery.entity

import android.os.Parcel
import android.os.Parcelable

data class LocationSelectionModel(
    val locationSelection: LocationSelection,
    val routeDirection: RouteDirection
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(locationSelection, flags)
        out.writeString(routeDirection.name)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<LocationSelectionModel> {

        /**
         * The direction is restored by name, so the stored string must match an existing constant
         * or valueOf throws.
         */
        override fun createFromParcel(parcel: Parcel) = LocationSelectionModel(
            parcel.readParcelable<LocationSelection>(LocationSelectionModel::class.java.classLoader),
            RouteDirection.valueOf(parcel.readString())
        )

        override fun newArray(size: Int): Array<LocationSelectionModel?> = arrayOfNulls(size)
    }
}

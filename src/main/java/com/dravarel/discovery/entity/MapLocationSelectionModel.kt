/*
 * Carries a map location selection and a route direction as one Android Parcelable. writeToParcel
 * stores the nested selection and then the direction's name, and CREATOR reads them back in that
 * same order.
 */
package com.dravarel.discovery.entity

import android.os.Parcel
import android.os.Parcelable

data class MapLocationSelectionModel(
    val mapLocationSelection: MapLocationSelection,
    val routeDirection: RouteDirection
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MapLocationSelectionModel> {
            override fun createFromParcel(parcel: Parcel): MapLocationSelectionModel {
                return MapLocationSelectionModel(
                    parcel.readParcelable<MapLocationSelection>(MapLocationSelectionModel::class.java.classLoader) as MapLocationSelection,
                    RouteDirection.valueOf(parcel.readString()!!)
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<MapLocationSelectionModel>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(mapLocationSelection, flags)
        out.writeString(routeDirection.name)
    }
}

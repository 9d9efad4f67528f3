/*
 * Pairs an origin and a destination LocationSelection and parcels both as nested Parcelables,
 * origin first.
 */
package com.dravarel.discovery.entity

import android.os.Parcel
import android.os.Parcelable

data class RouteModel(val originSelection: LocationSelection, val destinationSelection: LocationSelection) : Parcelable {



    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(originSelection, flags)
        out.writeParcelable(destinationSelection, flags)
    }

    class Creator : Parcelable.Creator<RouteModel> {
        /**
         * Reads origin then destination, matching writeToParcel; RouteModel's class loader is
         * passed so the nested type can be resolved, and !! throws if either was written as null.
         */
        override fun createFromParcel(parcel : Parcel) =
                RouteModel(
                        parcel.readParcelable(RouteModel::class.java.classLoader)!!,
                        parcel.readParcelable(RouteModel::class.java.classLoader)!!
                )

        override fun newArray(size: Int): Array<RouteModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField final val CREATOR: Parcelable.Creator<RouteModel> = RouteModel.Creator()
    }
}

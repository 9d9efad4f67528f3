/*
 * Holds how many adults, teens, children and infants travel, and parcels the four counts as ints
 * in that fixed order.
 */
package com.dravarel.discovery.entity.settings

import android.os.Parcel
import android.os.Parcelable

data class PaxSettings(
    val adult: Int,
    val teen: Int,
    val child: Int,
    val infant: Int
) : Parcelable {
    /**
     * Infants are left out, so 2 adults, 1 child and 1 infant give a total of 3. The sum is
     * recomputed on every read.
     */
    val total get() = adult + teen + child

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(adult)
        out.writeInt(teen)
        out.writeInt(child)
        out.writeInt(infant)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaxSettings> = object : Parcelable.Creator<PaxSettings> {
            override fun createFromParcel(parcel: Parcel) = PaxSettings(
                parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt()
            )

            override fun newArray(size: Int): Array<PaxSettings?> = arrayOfNulls(size)
        }
    }
}

/*
 * Holds passenger limits, a maximum overall count and a maximum infant count, and parcels them as
 * two ints, maxPax then maxInfant.
 */
package com.dravarel.discovery.entity.settings

import android.os.Parcel
import android.os.Parcelable

data class PaxRules(
    val maxPax: Int,
    val maxInfant: Int
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(maxPax)
        out.writeInt(maxInfant)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaxRules> = object : Parcelable.Creator<PaxRules> {
            override fun createFromParcel(parcel: Parcel): PaxRules {
                // Kotlin evaluates arguments left to right, so the first int read becomes maxPax,
                // matching the write order.
                return PaxRules(parcel.readInt(), parcel.readInt())
            }

            override fun newArray(size: Int): Array<PaxRules?> {
                return arrayOfNulls(size)
            }
        }
    }
}

/*
 * Holds a minimum and maximum trip length and lets the pair travel through an Android Parcel.
 * writeToParcel writes the two ints with the minimum first, and the parcel constructor, reached
 * through CREATOR, reads them back in that same order.
 */
package com.dravarel.discovery.entity.settings

import android.os.Parcel
import android.os.Parcelable

/**
 * @property minTripLength min trip length
 * @property maxTripLength max trip length
 */
data class TripLengthSettings(
    val minTripLength: Int,
    val maxTripLength: Int
) : Parcelable {
    /**
     * Maximum minus minimum; for example, 3 and 10 give 7.
     */
    val duration: Int get() = maxTripLength - minTripLength

    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(minTripLength)
        parcel.writeInt(maxTripLength)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TripLengthSettings> {
        override fun createFromParcel(parcel: Parcel): TripLengthSettings {
            return TripLengthSettings(parcel)
        }

        override fun newArray(size: Int): Array<TripLengthSettings?> {
            return arrayOfNulls(size)
        }
    }

}

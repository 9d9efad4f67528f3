/*
 * Recommendation holding an IATA code and a description, parceled by hand as two strings in a
 * fixed order.
 */
package com.dravarel.discovery.entity.recommendations

import android.os.Parcel
import android.os.Parcelable

data class Recommendation(
    val iataCode: String,
    val description: String
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, i: Int) {
        out.writeString(iataCode)
        out.writeString(description)
    }

    class Creator : Parcelable.Creator<Recommendation> {
        /**
         * Reads the fields in the same order writeToParcel wrote them; a null string throws
         * through the non-null assertion.
         */
        override fun createFromParcel(parcel: Parcel): Recommendation {
            return Recommendation(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(i: Int): Array<Recommendation?> {
            return arrayOfNulls(i)
        }
    }

    companion object {
        /**
         * Static field so the Android framework can find the creator by reflection.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Recommendation> = Creator()
    }
}

/*
 * Makes an IATA code and a description Android Parcelable, so the pair can travel through a
 * Parcel.
 */
package com.dravarel.discovery.dataaccess.api.model

import android.os.Parcel
import android.os.Parcelable
import annotations.NameAlias

data class RecommendationDto(@NameAlias("iataCode")
                      val iataCode: String,
                      @NameAlias("description")
                      val description: String) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes iataCode, then description; createFromParcel reads them back in the same order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(iataCode)
        out.writeString(description)
    }

    class Creator : Parcelable.Creator<RecommendationDto> {
        override fun createFromParcel(parcel: Parcel): RecommendationDto {
            // The !! operator throws NullPointerException if either read yields null.
            return RecommendationDto(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<RecommendationDto?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as the static field that Android looks up for Parcelable.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<RecommendationDto> = Creator()
    }
}

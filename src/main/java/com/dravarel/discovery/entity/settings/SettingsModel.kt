/*
 * Gathers the search settings: one-way flag, date range, trip length, passengers and currency. It
 * parcels them as one flat run of fields by calling each nested type's writeToParcel and CREATOR
 * directly.
 */
package com.dravarel.discovery.entity.settings

import android.os.Parcel
import android.os.Parcelable

data class SettingsModel(
    val isOneWay: Boolean,
    val dateRange: DateRange,
    val tripLengthSettings: TripLengthSettings,
    val paxSettings: PaxSettings,
    val currency: String
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The flag is stored as an int, and the reader treats any nonzero value as true.
        out.writeInt(if (isOneWay) 1 else 0)
        // Nested values carry no class name or null marker, so the read order below must match
        // this order exactly.
        dateRange.writeToParcel(out, flags)
        tripLengthSettings.writeToParcel(out, flags)
        paxSettings.writeToParcel(out, flags)
        out.writeString(currency)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SettingsModel> = object : Parcelable.Creator<SettingsModel> {
            override fun createFromParcel(parcel: Parcel) =
                SettingsModel(
                    isOneWay = parcel.readInt() != 0,
                    dateRange = DateRange.CREATOR.createFromParcel(parcel),
                    tripLengthSettings = TripLengthSettings.CREATOR.createFromParcel(parcel),
                    paxSettings = PaxSettings.CREATOR.createFromParcel(parcel),
                    currency = parcel.readString()!!
                )

            override fun newArray(size: Int): Array<SettingsModel?> = arrayOfNulls(size)
        }
    }
}

/*
 * Holds the start and end dates of a search window and parcels both as serialized LocalDate
 * objects, start first. The creator reads them back in that order, so the two sides must stay in
 * step.
 */
package com.dravarel.discovery.entity.settings

import android.os.Parcel
import android.os.Parcelable
import org.threeten.bp.LocalDate

data class DateRange(
    var startDate: LocalDate,
    var endDate: LocalDate
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeSerializable(startDate)
        out.writeSerializable(endDate)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DateRange> = object : Parcelable.Creator<DateRange> {
            override fun createFromParcel(parcel: Parcel): DateRange {
                return DateRange(
                    parcel.readSerializable() as LocalDate,
                    parcel.readSerializable() as LocalDate
                )
            }

            override fun newArray(size: Int): Array<DateRange?> {
                return arrayOfNulls(size)
            }
        }
    }
}

package com.dravarel.discovery.entity.settings

import android.os.Parcel
import android.os.Parcelable
import fe.i_2

data class DateRange(
    var startDate: i_2,
    var endDate: i_2
) : Parcelable {
    override fun describeContents() = 0

    /**
     * Both dates are written with Java serialization, which is slower than writing primitive
     * fields.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeSerializable(startDate)
        out.writeSerializable(endDate)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DateRange> = object : Parcelable.Creator<DateRange> {
            override fun createFromParcel(parcel: Parcel): DateRange {
                // Arguments are evaluated in order, so start is read before end, matching the
                // write order.
                return DateRange(
                    parcel.readSerializable() as i_2,
                    parcel.readSerializable() as i_2
                )
            }

            override fun newArray(size: Int): Array<DateRange?> {
                return arrayOfNulls(size)
            }
        }
    }
}

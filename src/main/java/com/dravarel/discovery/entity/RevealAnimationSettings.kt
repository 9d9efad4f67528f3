/*
 * Carries a reveal animation's center point as two integers, both 0 by default, and parcels them
 * as centerX then centerY, which the Creator reads back in the same order.
 */
package com.dravarel.discovery.entity

import android.os.Parcel
import android.os.Parcelable

data class RevealAnimationSettings(
    val centerX: Int = 0,
    val centerY: Int = 0) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(centerX)
        out.writeInt(centerY)
    }

    class Creator : Parcelable.Creator<RevealAnimationSettings> {
        override fun createFromParcel(parcel : Parcel) =
                RevealAnimationSettings(parcel.readInt(), parcel.readInt())

        override fun newArray(size: Int): Array<RevealAnimationSettings?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField final val CREATOR: Parcelable.Creator<RevealAnimationSettings> = RevealAnimationSettings.Creator()
    }
}

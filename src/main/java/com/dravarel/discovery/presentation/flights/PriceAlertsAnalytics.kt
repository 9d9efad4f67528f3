/*
 * Carries a price-alert notification's analytics data across an Android Parcel. NotificationModel
 * writes its fields in a fixed order: the event as its enum name, then the strings, then the date
 * as a Serializable, then each nullable number behind an int flag. CREATOR reads the fields back
 * in that same order, so the two sides must change together.
 */
package com.dravarel.discovery.presentation.flights

import app.analytics2.PriceAlertNotificationEvent
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import org.threeten.bp.LocalDateTime

class PriceAlertsAnalytics {

    @Keep
    data class NotificationModel(
        val eventType: PriceAlertNotificationEvent,
        val notificationId: String,
        val subscriptionId: String?,
        val departureAirport: String?,
        val arrivalAirport: String?,
        val departureDate: LocalDateTime?,
        val priceEur: Double?,
        val priceDropPercentage: Int?,
        val daysBeforeDeparture: Int?,
    ) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            // Stored by name; the reader rebuilds it with valueOf, which throws if the name
            // matches no constant.
            out.writeString(eventType.name)
            out.writeString(notificationId)
            out.writeString(subscriptionId)
            out.writeString(departureAirport)
            out.writeString(arrivalAirport)
            // Written as a Serializable, which also covers null, and read back with
            // readSerializable and a cast.
            out.writeSerializable(departureDate)
            // Flag 1 is followed by the double, so 12.5 is written as 1 then 12.5, while null is
            // written as a single 0.
            priceEur.apply {
                if (this == null) {
                    out.writeInt(0)
                } else {
                    out.writeInt(1)
                    out.writeDouble(this)
                }
            }

            priceDropPercentage.apply {
                if (this == null) {
                    out.writeInt(0)
                } else {
                    out.writeInt(1)
                    out.writeInt(this)
                }
            }

            daysBeforeDeparture.apply {
                if (this == null) {
                    out.writeInt(0)
                } else {
                    out.writeInt(1)
                    out.writeInt(this)
                }
            }

        }

        companion object {
            @Suppress("unused")
            @JvmField
            val CREATOR: Parcelable.Creator<NotificationModel> = object : Parcelable.Creator<NotificationModel> {
                // Reads in writeToParcel's order. The event name and notificationId are asserted
                // non-null, so a null there throws.
                override fun createFromParcel(parcel: Parcel): NotificationModel {
                    // Nullable numbers are preceded by a presence flag (0 = null)
                    return NotificationModel(
                        PriceAlertNotificationEvent.valueOf(parcel.readString()!!),
                        parcel.readString()!!,
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readSerializable() as LocalDateTime?,
                        if (parcel.readInt() == 0) null else parcel.readDouble(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                    )
                }

                override fun newArray(size: Int): Array<NotificationModel?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}

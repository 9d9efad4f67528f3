/*
 * Carries an optional destination, settings and origin for a flights session and lets Android
 * flatten it into a Parcel and rebuild it. The writer and the creator must handle the fields in
 * the same order: destination, then a presence flag with the inline settings, then origin.
 */
package com.dravarel.discovery.presentation

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.dravarel.discovery.entity.locationchooser.LocationSelection
import com.dravarel.discovery.entity.settings.SettingsModel

@Keep
data class FlightsSessionModel(val destinationSelection: LocationSelection? = null,
                               val settingsModel: SettingsModel? = null,
                               val originSelection: LocationSelection? = null) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // If a field is added or reordered, createFromParcel must change in step, or later reads
        // pick up the wrong bytes.
        parcel.writeParcelable(destinationSelection, flags)
        // Settings are written inline, preceded by a presence flag
        val settingsModel = this.settingsModel
        if (settingsModel != null) {
            parcel.writeInt(1)
            settingsModel.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeParcelable(originSelection, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FlightsSessionModel> = FlightsSessionModelCreator()
    }

    class FlightsSessionModelCreator : Parcelable.Creator<FlightsSessionModel> {
        /**
         * The int is read before the settings. A 0 yields null and consumes nothing more, so the
         * next read is the origin.
         */
        override fun createFromParcel(parcel: Parcel): FlightsSessionModel = FlightsSessionModel(
                parcel.readParcelable(FlightsSessionModel::class.java.classLoader),
                if (parcel.readInt() != 0) SettingsModel.CREATOR.createFromParcel(parcel) as SettingsModel else null,
                parcel.readParcelable(FlightsSessionModel::class.java.classLoader)
        )

        /**
         * Slots start as null until the framework fills them.
         */
        override fun newArray(size: Int): Array<FlightsSessionModel?> = arrayOfNulls(size)
    }
}

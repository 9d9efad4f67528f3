/*
 * Carries a complete search across an Android Parcel: origin and destination selections plus
 * settings. writeToParcel and CREATOR must handle these three parts in the same order.
 */
package com.dravarel.discovery.entity.search

import android.os.Parcel
import android.os.Parcelable
import com.dravarel.discovery.entity.LocationSelection
import com.dravarel.discovery.entity.settings.SettingsModel

data class SearchModel(
    val origin: LocationSelection,
    val destination: LocationSelection,
    val settings: SettingsModel
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(
        out: Parcel,
        flags: Int
    ) {
        out.writeParcelable(origin, flags)
        out.writeParcelable(destination, flags)
        // Settings are written inline with no class name ahead of them, so the reader must use
        // SettingsModel.CREATOR instead of readParcelable.
        settings.writeToParcel(out, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object: Parcelable.Creator<SearchModel> {
            override fun createFromParcel(parcel: Parcel): SearchModel {
                // If the parcel holds a null origin, this line throws instead of building a model
                // with a missing end.
                val origin = parcel.readParcelable<LocationSelection>(SearchModel::class.java.classLoader)!!
                val destination = parcel.readParcelable<LocationSelection>(SearchModel::class.java.classLoader)!!
                val settings = SettingsModel.CREATOR.createFromParcel(parcel)

                return SearchModel(origin, destination, settings)
            }

            override fun newArray(size: Int): Array<SearchModel?> {
                return Array(size) { null }
            }
        }
    }
}

/** The search a flow has put together, or null while an end or the settings are missing. */
fun NullableSearchModel.toSearchModel(): SearchModel? {
    return SearchModel(originSelection ?: return null, destinationSelection ?: return null, settingsModel ?: return null)
}

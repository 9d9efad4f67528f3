/*
 * Carries the state of a recommendation flow as a Parcelable: an origin selection, settings and a
 * region selection. The sealed parent fixes these three properties. Its two subclasses differ only
 * in whether the region selection's destination description is editable. Each subclass writes and
 * reads its fields by hand, and the order used by writeToParcel must match the order its creator
 * reads.
 */
package com.dravarel.discovery.entity.recommendations

import android.os.Parcel
import android.os.Parcelable
import com.dravarel.discovery.entity.LocationSelection
import com.dravarel.discovery.entity.settings.SettingsModel
import kotlinx.parcelize.parcelableCreator

sealed class RecommendationFlowModel : Parcelable {
    abstract val settingsModel: SettingsModel
    abstract val regionSelection: RegionSelectionRecommendationModel
    abstract val originSelection: LocationSelection

    data class WithEditableRegionSelection(
        override val originSelection: LocationSelection,
        override val settingsModel: SettingsModel,
        override val regionSelection: RegionSelectionRecommendationModel.WithEditableDestinationDescription
    ) : RecommendationFlowModel() {
        override fun describeContents(): Int = 0

        /**
         * Writes origin, then settings, then region; the creator reads in exactly this order, so
         * reordering either side corrupts the parcel.
         */
        override fun writeToParcel(out: Parcel, i: Int) {
            // writeParcelable also records the class name, which is why the read side passes a
            // class loader.
            out.writeParcelable(originSelection, i)
            // Settings and region are written without a class name, so the reader must call their
            // creators directly.
            settingsModel.writeToParcel(out, i)
            regionSelection.writeToParcel(out, i)
        }

        class Creator : Parcelable.Creator<WithEditableRegionSelection> {
            /**
             * The non-null assertion throws if the parcel held a null origin.
             */
            override fun createFromParcel(parcel: Parcel): WithEditableRegionSelection =
                WithEditableRegionSelection(
                    originSelection = parcel.readParcelable<LocationSelection>(WithEditableRegionSelection::class.java.classLoader)!!,
                    settingsModel = SettingsModel.CREATOR.createFromParcel(parcel),
                    regionSelection = parcelableCreator<RegionSelectionRecommendationModel.WithEditableDestinationDescription>().createFromParcel(parcel)
                )

            override fun newArray(i: Int): Array<WithEditableRegionSelection?> = arrayOfNulls(i)
        }

        companion object {
            /**
             * Exposed as a static field for the framework's reflective lookup.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<WithEditableRegionSelection> = Creator()
        }
    }

    data class WithNonEditableRegionSelection(
        override val originSelection: LocationSelection,
        override val settingsModel: SettingsModel,
        override val regionSelection: RegionSelectionRecommendationModel.WithNonEditableDestinationDescription,
    ) : RecommendationFlowModel() {
        override fun describeContents(): Int = 0

        /**
         * Same layout as the editable variant; only the region type read back differs.
         */
        override fun writeToParcel(out: Parcel, i: Int) {
            out.writeParcelable(originSelection, i)
            settingsModel.writeToParcel(out, i)
            regionSelection.writeToParcel(out, i)
        }

        class Creator : Parcelable.Creator<WithNonEditableRegionSelection> {
            override fun createFromParcel(parcel: Parcel): WithNonEditableRegionSelection =
                WithNonEditableRegionSelection(
                    originSelection = parcel.readParcelable<LocationSelection>(WithNonEditableRegionSelection::class.java.classLoader)!!,
                    settingsModel = SettingsModel.CREATOR.createFromParcel(parcel),
                    regionSelection = parcelableCreator<RegionSelectionRecommendationModel.WithNonEditableDestinationDescription>().createFromParcel(
                        parcel
                    )
                )

            override fun newArray(i: Int): Array<WithNonEditableRegionSelection?> = arrayOfNulls(i)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<WithNonEditableRegionSelection> = Creator()
        }
    }
}

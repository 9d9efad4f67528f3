/*
 * Parcelable sealed hierarchy of region recommendations; both variants share id, name and
 * destination description, and differ only in whether the description may be null.
 */
package com.dravarel.discovery.entity.recommendations

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class RegionSelectionRecommendationModel : Parcelable {

    abstract val id: String
    abstract val name: String
    abstract val destinationDescription: String?

    @Parcelize
    data class WithEditableDestinationDescription(
            override val id: String,
            override val name: String,
            override val destinationDescription: String?
    ) : RegionSelectionRecommendationModel()

    /**
     * In this variant the description is non-null, so code matching it can read the description
     * without a null check.
     */
    @Parcelize
    data class WithNonEditableDestinationDescription(
            override val id: String,
            override val name: String,
            override val destinationDescription: String
    ) : RegionSelectionRecommendationModel()
}

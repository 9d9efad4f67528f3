/*
 * Describes how the standalone selection screen is opened, as a parcelable sealed type whose only
 * case, Normal, takes its direction from the selection model and its title from initialText.
 */
package com.dravarel.discovery.presentation.locationselection

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.dravarel.discovery.entity.LocationSelectionModel
import com.dravarel.discovery.entity.RouteDirection
import com.dravarel.discovery.entity.RouteModel
import kotlinx.parcelize.Parcelize

@Keep
sealed class StandaloneLocationSelectionStrategy(val routeDirection: RouteDirection,
                                                 val titleText: String) : Parcelable {

    /**
     * The view model branches on this case with exhaustive when expressions, so a new subclass
     * needs branches there.
     */
    @Keep
    @Parcelize
    data class Normal(
        val locationSelectionModel: LocationSelectionModel,
        val routeModel: RouteModel,
        val initialText: String
    ) : StandaloneLocationSelectionStrategy(locationSelectionModel.routeDirection, initialText)
}

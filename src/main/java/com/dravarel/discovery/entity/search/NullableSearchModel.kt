/*
 * Parcelable search state in which origin, destination and settings all default to null, so a
 * partly filled search can be built and passed between components.
 */
package com.dravarel.discovery.entity.search

import android.os.Parcelable
import com.dravarel.discovery.entity.LocationSelection
import com.dravarel.discovery.entity.settings.SettingsModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class NullableSearchModel(
        val originSelection: LocationSelection? = null,
        val destinationSelection: LocationSelection? = null,
        val settingsModel: SettingsModel? = null
) : Parcelable

/*
 * Defines the sealed, parcelable strategy for a flight search. Its one variant, Normal, carries
 * the search model and an optional deep-link origin that defaults to null.
 */
package com.dravarel.discovery.presentation.flights

import android.os.Parcelable
import androidx.annotation.Keep
import com.dravarel.discovery.app.deeplink.AppDeepLink
import com.dravarel.discovery.entity.search.SearchModel
import kotlinx.parcelize.Parcelize

@Keep
sealed class FlightsStrategy : Parcelable {

    @Keep
    @Parcelize
    data class Normal(
        val searchModel: SearchModel,
        val deepLinkOrigin: AppDeepLink.Origin? = null
    ) : FlightsStrategy()
}

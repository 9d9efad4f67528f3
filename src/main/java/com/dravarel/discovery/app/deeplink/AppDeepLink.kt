package com.dravarel.discovery.app.deeplink

import android.os.Parcelable

import androidx.annotation.Keep

import com.dravarel.discovery.entity.search.SearchModel

import kotlinx.parcelize.Parcelize

/**
 * Represents internal deep links for application components.
 */
@Keep
sealed class AppDeepLink : Parcelable {

    /**
     * Deep links whose destination is home.
     */
    @Keep
    sealed class Home : AppDeepLink() {
        /**
         * Deep link carrying a search model
         */
        @Keep
        @Parcelize
        data class Search(
                val searchModel: SearchModel,
                val origin: Origin
        ) : Home()
    }

    /**
     * Represents information about origin where deep link was issued.
     */
    @Keep
    sealed interface Origin : Parcelable {

        /**
         * Deep link raised from the cheap flights screen; it carries no data.
         */
        @Keep
        @Parcelize
        data object PelbeLia : Origin

        /**
         * Deep link raised from a price alert notification, keeping that notification's id.
         */
        @Keep
        @Parcelize
        data class PriceAlert(val notificationId: String) : Origin
    }
}

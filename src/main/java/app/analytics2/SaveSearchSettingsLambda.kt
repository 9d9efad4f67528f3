/*
 * Persists a Normal strategy's search: it records search history unless the search came from a
 * price alert deep link, then stores the settings as JSON under the "searchModel" preference and
 * returns the same strategy.
 */
package app.analytics2

import app.commons.flighttype.JsonConverter
import com.dravarel.discovery.app.deeplink.AppDeepLink
import com.dravarel.discovery.presentation.flights.FlightsDependencies
import com.dravarel.discovery.presentation.flights.FlightsStrategy
import com.dravarel.discovery.presentation.flights.FlightsViewModel

class SaveSearchSettingsLambda(
    private val strategy: FlightsStrategy,
    private val presenter: FlightsViewModel
) {
    suspend operator fun invoke(): FlightsStrategy {
        // Any other strategy throws here.
        if (strategy !is FlightsStrategy.Normal) throw NoWhenBranchMatchedException()
        if (strategy.deepLinkOrigin !is AppDeepLink.Origin.PriceAlert) {
            presenter.saveSearchHistory(strategy)
        }
        // The cast throws unless the delegate is a FlightsDependencies.
        val dependencies = presenter.currentStrategyDelegate as FlightsDependencies
        dependencies.localSettingsHolder.settingsStorage.preferences.putString(
            "searchModel",
            JsonConverter.toJson(strategy.searchModel.settings)
        )
        return strategy
    }
}

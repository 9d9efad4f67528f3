/*
 * Builds a FlightResultsLoader from the presenter's route-model state, its current results config
 * and a Normal strategy's search model, and returns what ScopeBuilders.runInScope yields for it.
 */
package app.analytics2

import app.search.location.FlightResultsLoader
import com.dravarel.discovery.entity.config.FlightResultsConfig
import com.dravarel.discovery.presentation.flights.FlightsStrategy
import com.dravarel.discovery.presentation.flights.FlightsViewModel
import scopes.ScopeBuilders

class LoadFlightResultsLambda(
    private val strategy: FlightsStrategy,
    private val presenter: FlightsViewModel
) {
    suspend operator fun invoke(): Any? {
        val useCases = presenter.createRouteModelState
        val flightResultsConfig = presenter.flightResultsConfig.value as FlightResultsConfig
        // Non-Normal strategies end here with an exception, and the smart cast lets searchModel be
        // read below.
        if (strategy !is FlightsStrategy.Normal) throw NoWhenBranchMatchedException()
        return ScopeBuilders.runInScope(
            FlightResultsLoader(
                config = flightResultsConfig,
                useCases = useCases,
                model = strategy.searchModel
            )
        )
    }
}

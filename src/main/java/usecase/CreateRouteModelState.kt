/*
 * Builds the map's route state for a flights strategy inside a coroutine exposed as an Rx Single:
 * it reads the flight results configuration, then lets FlightResultsLoader load the state.
 */
package usecase

import app.analytics2.FlightResultsState
import app.dispatch2.ActivityProvider
import app.search.location.FlightResultsLoader
import app.search.location.LocationUseCases
import com.dravarel.discovery.entity.config.FlightResultsConfig
import com.dravarel.discovery.presentation.flights.FlightsStrategy
import io.reactivex.Single
import kotlinx.coroutines.rx2.rxSingle

/**
 * The route of a strategy as the map shows it: both ends' names and airports, with the display
 * configuration of the remote config property flight_results_config (ActivityProvider case 27).
 */
class CreateRouteModelState(
    private val configuration: ConfigurationUseCase,
    private val locationUseCases: LocationUseCases
) {

    operator fun invoke(strategy: FlightsStrategy): Single<FlightResultsState> = rxSingle {
        when (strategy) {
            is FlightsStrategy.Normal -> FlightResultsLoader(config(), locationUseCases, strategy.searchModel).load(this)
        }
    }

    /**
     * A new ActivityProvider reads the configuration on every call; nothing is cached here.
     */
    private fun config() = ActivityProvider(configuration, 27).invoke() as FlightResultsConfig
}

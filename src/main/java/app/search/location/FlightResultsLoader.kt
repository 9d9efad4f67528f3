/*
 * Fetches map selections and airport titles for a search's origin and destination at the same
 * time, then combines them with the config into one FlightResultsState.
 */
package app.search.location

import app.analytics2.FlightResultsState
import com.dravarel.discovery.entity.config.FlightResultsConfig
import com.dravarel.discovery.entity.search.SearchModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class FlightResultsLoader(
    private val config: FlightResultsConfig,
    private val repository: LocationUseCases,
    private val searchModel: SearchModel
) {

    // Starts all four lookups at once, then waits for them in a fixed order
    suspend fun load(coroutineScope: CoroutineScope): FlightResultsState {

        // Each async is a child of the caller's scope, so a failure in one lookup comes up at its
        // await and, under structured concurrency, cancels the scope.
        val deferredOriginSelection = coroutineScope.async {
            repository.mapLocationSelection.load(searchModel.origin)
        }

        val deferredDestinationSelection = coroutineScope.async {
            repository.mapLocationSelection.load(searchModel.destination)
        }

        val deferredOriginName = coroutineScope.async {
            repository.locationSelectionTitle.loadAirport(searchModel.origin)
        }

        val deferredDestinationName = coroutineScope.async {
            repository.locationSelectionTitle.loadAirport(searchModel.destination)
        }

        // Names are awaited before selections, and the as String casts throw if an airport title
        // comes back null or not a String.
        return FlightResultsState(
            deferredOriginName.await() as String,
            deferredDestinationName.await() as String,
            config,
            deferredOriginSelection.await(),
            deferredDestinationSelection.await()
        )
    }
}

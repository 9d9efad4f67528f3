/*
 * Holds the search history screen's state. On creation it registers the state subject with the
 * base class, runs an initializer, and starts collecting the repository's history flow. Each
 * emitted list goes through HistorySearchCollector on the io dispatcher, and each mapped result is
 * pushed into a BehaviorSubject that replays the latest state to new subscribers. The navigator,
 * search factory, analytics and price-alert flag are exposed internally so that collaborators such
 * as click handlers can use them.
 */
package app.history4

import app.commons.flighttype.CacheClock
import coroutines.CoroutineDispatchers
import app.firebase.ChartState as IsPriceAlertsEnabled
import io.reactivex.subjects.BehaviorSubject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.transform
import app.deals.state.HistorySearchCollector
import com.dravarel.discovery.entity.history.HistoryData
import kotlinx.coroutines.launch
import app.nav.flights.Navigator
import app.history3.SearchHistoryRepository
import app.history3.SearchModelFactory
import app.analytics2.VariantAnalyticsTracker
import app.ui.BaseViewModel
import app.airports.ActionDispatcher

internal class HistoryViewModel(
    private val repository: SearchHistoryRepository,
    private val preferences: CacheClock,
    internal val navigator: Navigator,
    internal val searchRepository: SearchModelFactory,
    private val dispatchers: CoroutineDispatchers,
    internal val analytics: VariantAnalyticsTracker,
    private val isPriceAlertsEnabled: IsPriceAlertsEnabled
) : BaseViewModel() {

    /**
     * The subject has no value until the first history list is mapped, so subscribers before then
     * receive nothing.
     */
    private val state: BehaviorSubject<State> = BehaviorSubject.create()

    /** The rows now shown, which a click's position points into. */
    internal val items: BehaviorSubject<State>
        get() = state

    init {
        registerDispatcher { state }
        runInitializer(ActionDispatcher(this, 13))
        // Collection runs in the base scope and stops when that scope is cancelled; onNext runs in
        // the collector's context, not on io.
        scope.launch {
            loadHistory().collect { state.onNext(it) }
        }
    }

    /**
     * flowOn moves only the upstream, meaning the repository query and the mapState transform,
     * onto the io dispatcher.
     */
    private suspend fun loadHistory(): Flow<State> = repository.observeHistory(null)
        .mapState()
        .flowOn(dispatchers.io)

    /** The searches grouped into the screen's sections, each under its header. */
    @Suppress("UNCHECKED_CAST")
    private fun Flow<List<HistoryData>>.mapState(): Flow<State> =
        transform<List<HistoryData>, State> { HistorySearchCollector(this as FlowCollector<Any?>, this@HistoryViewModel, 1).emit(it) }

    /** Whether the rows offer price alerts. */
    internal val priceAlertsEnabled: IsPriceAlertsEnabled
        get() = isPriceAlertsEnabled
}

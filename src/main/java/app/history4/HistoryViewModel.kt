package app.history4

import app.commons.flighttype.CacheClock
import coroutines.CoroutineDispatchers
import firebase.IsPriceAlertsEnabled
import io.reactivex.subjects.BehaviorSubject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import app.nav.flights.Navigator
import app.history3.SearchHistoryRepository
import app.history3.SearchModelFactory
import app.analytics2.VariantAnalyticsTracker
import app.ui.BaseViewModel

/**
 * Exposes history as a State stream and gives click handlers access to navigator and analytics.
 */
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
     * BehaviorSubject replays the latest State, so a dispatcher registered later still gets the
     * current history.
     */
    private val state: BehaviorSubject<State> = BehaviorSubject.create()

    /** The rows on screen; a click (ActionDispatcher kind 13) reads the clicked one from here. */
    internal val items: BehaviorSubject<List<HistoryItem>> = BehaviorSubject.create()

    init {
        registerDispatcher { state }
        // Collection starts at construction and lives in the view model scope, so it stops when
        // that scope is cancelled.
        scope.launch {
            loadHistory().collect { state.onNext(it) }
        }
    }

    /**
     * Repository and mapping work runs on the IO dispatcher; only collection happens on the
     * caller's context.
     */
    private suspend fun loadHistory(): Flow<State> = repository.observeHistory(null)
        .mapState()
        .flowOn(dispatchers.io)
}

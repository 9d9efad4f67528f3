/*
 * Drives a flights search screen. flightsStrategy is delegated to strategySubject, and each new
 * strategy there rebuilds the route state, loads flights for it on a background thread, and folds
 * them with the network state into search states that are handled on the main thread. The search
 * chain is built once in init and subscribed by retry, which init calls after building it and
 * which can run it again later. Choosing a result goes through selectResult and onAirportSelected:
 * they remember the item in selectedAirport and publish a ChangeSelectedFlight on searchSubject,
 * and a change of list mode clears that memory. Price-alert flags live in uiState, and location
 * and recommendation screens are opened through navigator.
 */
package com.dravarel.discovery.presentation.flights

import data.FlightsDataSource
import app.analytics.AnalyticsEvent
import android.content.Context
import com.dravarel.discovery.entity.FlowStrategy
import com.dravarel.discovery.entity.LocationSelectionModel
import com.dravarel.discovery.entity.MapAirport
import com.dravarel.discovery.entity.RouteDirection
import com.dravarel.discovery.entity.RouteModel
import com.dravarel.discovery.entity.getIataCodes
import com.dravarel.discovery.entity.recommendations.RecommendationFlowModel
import com.dravarel.discovery.entity.settings.SettingsModel
import com.dravarel.discovery.presentation.locationselection.StandaloneLocationSelectionStrategy
import resource.OptionalValue
import usecase.ConfigurationUseCase
import app.ui.BaseViewModel
import app.ui.ConnectivityListener as NetworkListener
import app.settings4.GetDefaultSettings as DefaultSettings
import app.settings4.TimeZoneConverter
import app.observable.SubjectDelegate
import app.coroutines.CoroutineDispatchers
import wc.Action as FlightsEffect
import bd.handleErrors
import bd.observeOnBackground
import bd.observeOnMain
import app.analytics2.FetchRecommendations
import app.analytics2.FlightListMode
import app.analytics2.FlightResultsState
import flightresults.FlightsStrategyDelegate
import app.analytics2.FlightsStrategyProvider
import app.analytics2.PriceAlertAnalytics
import app.analytics2.PriceAlertSubscriptionState
import app.analytics2.ReFetchRecommendations
import app.analytics2.ResultsLoaded
import app.analytics2.RouteAnalyticsTracker
import app.analytics2.SearchAnalyticsTracker
import app.analytics2.ChangeSelectedFlight
import app.analytics2.FlightsCommandLambda
import app.analytics2.ThrottledEvent
import app.analytics2.ObserveSubjectLambda
import app.analytics2.SearchResultsFunction
import app.analytics2.FlightsStartCoroutine
import io.reactivex.disposables.Disposable
import app.analytics2.ErrorFlights
import app.analytics2.EmptyResults
import app.analytics2.SearchState
import app.flights.support.FlightsEvent
import app.miretor.EmptyState
import app.sync2.Clock
import app.analytics2.PriceAlertToggleLambda
import app.result.ErrorResult
import app.result.RouteSelection
import app.result.SuccessResult
import app.dispatch2.ActivityProvider
import androidx.lifecycle.viewModelScope
import app.analytics2.UpdateFlightStrategy
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import logging.Logger
import app.flights.support.FlightItem
import app.nav.flights.Navigator
import app.nav.flights.RecommendationAction
import app.nav.flights.StandaloneLocationParcel
import app.firebase.ChartState
import pricealerts.HasSeenAwarenessInfo
import app.firebase.PriceAlertsQuery
import pricealerts.SubscribeToPriceAlerts
import pricealerts.SwapCommand
import app.miretor.SettingsModelProvider
import usecase.CreateRouteModelState
import usecase.DirectionSelection
import app.analytics2.SaveSearchSettingsLambda

/**
 * flightsStrategyDelegates must hold a delegate for every list mode the screen can reach, or
 * getCurrentStrategyDelegate throws, and with it swapRouteDirection and saveSearchHistory.
 */
class FlightsViewModel @Inject constructor(
    val context: Context,
    val getFlightsForStrategy: DirectionSelection,
    val networkListener: NetworkListener,
    val navigator: Navigator,
    @JvmField
    val flightsAnalytics: SearchAnalyticsTracker,
    val bookingAnalytics: RouteAnalyticsTracker,
    val createRouteModelState: CreateRouteModelState,
    private val initialFlightsStrategy: FlightsStrategy,
    private val flightsStrategyDelegates: Map<FlightListMode, @JvmSuppressWildcards FlightsStrategyDelegate>,
    val dispatchersProvider: CoroutineDispatchers,
    val subscribeToPriceAlerts: SubscribeToPriceAlerts,
    val removePriceAlertsSubscription: SwapCommand,
    val getPriceAlerts: PriceAlertsQuery,
    val priceAlertsAnalytics: PriceAlertAnalytics,
    val isPriceAlertsEnabled: ChartState,
    val getDefaultDateRange: TimeZoneConverter,
    val hasSeenPriceAlertsAwarenessInfoUseCase: HasSeenAwarenessInfo,
    flowStrategy: FlowStrategy,
    getFlightResultsConfig: ConfigurationUseCase,
    getDefaultSettingsModel: DefaultSettings,
    initialDestinationIata: OptionalValue
) : BaseViewModel(),
    SettingsModelProvider,
    FlightsStrategyProvider {

    private val flightResultsConfigProvider by lazy(ActivityProvider(getFlightResultsConfig, 27))
    /**
     * execute runs only on the first read, and its result is kept for later reads.
     */
    val defaultSettingsProvider by lazy { getDefaultSettingsModel.execute() }

    /**
     * Cast from the optional's value: null stays null, and a non-null value that isn't a String
     * throws ClassCastException while the view model is built.
     */
    var destinationIata = initialDestinationIata.value as String?
    var selectedAirport: FlightItem? = null

    /**
     * Latest route state, written on the main thread by the flights chain in init before flights
     * load, read by swapRouteDirection and onAirportSelected, and completed when the view model is
     * cleared.
     */
    @JvmField
    val routeState = BehaviorSubject.create<FlightResultsState>()
    @JvmField
    val searchSubject = Clock.createSubject()
    /**
     * getCurrentResults, and through it selectResult, only see results while the latest state here
     * is a ResultsLoaded.
     */
    @JvmField
    val resultsSubject = BehaviorSubject.create<SearchState>()

    /**
     * Set true for each distinct list mode and false in the search chain's doFinally, that is when
     * its subscription completes, fails or is disposed.
     */
    @JvmField
    val loadingSubject = BehaviorSubject.create<Boolean>()
    private val instantAppSubject = BehaviorSubject.create<Boolean>()
    val eventSubject = PublishSubject.create<Unit>()

    /** The search of init, subscribed again by retry. */
    private var searchResults: Observable<SearchState> = Observable.empty()
    /**
     * Kept so that the next retry can take this subscription out of disposables before adding a
     * new one.
     */
    private var searchDisposable: Disposable? = null

    val strategySubject = BehaviorSubject.create<FlightsStrategy>()
    /**
     * Nullable, which is why getCurrentStrategy falls back to initialFlightsStrategy.
     */
    override var flightsStrategy: FlightsStrategy? by SubjectDelegate(strategySubject)

    /**
     * All flags start false; init then sets the first flag from isPriceAlertsEnabled in a
     * coroutine.
     */
    val uiState = MutableStateFlow(PriceAlertSubscriptionState(false, false, false, false))
    val uiStateFlow: StateFlow<PriceAlertSubscriptionState> = uiState

    val state = strategySubject
        .map { false }
        .startWith(false)
        .observeOnMain()
        .distinctUntilChanged()

    // The names under which the flights screen's setup reads these streams.
    @JvmField val loading = loadingSubject
    @JvmField val requestedStrategy = strategySubject
    @JvmField val eventsSubject = state
    @JvmField val dataSource = FlightsDataSource(networkListener)

    /**
     * Order matters here: searchResults must be assigned before retry subscribes it, or retry
     * would subscribe the empty placeholder, complete at once and call selectResult(0, false) with
     * nothing loaded.
     */
    init {
        Logger.log("FlightsStrategy: $initialFlightsStrategy")
        instantAppSubject.onNext(flowStrategy.isInstantApp)

        // Route state is rebuilt for every new strategy, then the flights for it are loaded
        val flights = strategySubject
            .distinctUntilChanged()
            .switchMapSingle { strategy -> createRouteModelState(strategy) }
            .observeOnMain()
            .doOnNext { routeState.onNext(it) }
            .observeOnBackground()
            .switchMapSingle { getFlightsForStrategy(getCurrentStrategy()) }
        // Flight lists are folded with the network state: while offline the previous state is
        // kept, so going offline never clears shown results, and until a connected list arrives
        // that state is the no-internet error. The seed itself is skipped, so nothing is shown
        // before the first list. distinctUntilChanged then drops repeats of an equal state.
        searchResults = Observables.combineLatest(flights, networkListener.networkState)
            .scan<SearchState>(ErrorFlights(EmptyState.INSTANCE)) { previousState, (flightItems, isConnected) ->
                if (isConnected) SearchResultsFunction(this, getCurrentStrategy())(flightItems) else previousState
            }
            .skip(1)
            .distinctUntilChanged()
            .switchMap { resultsState -> Observable.just(resultsState) }
            // A failed search ends the stream with its cause, which the screen shows with a retry.
            .onErrorReturn { EmptyResults(it) }
            .handleErrors()
            .observeOnMain()
            // Each result is tracked, published and its selected deal shown on the map.
            .doOnNext { FlightsCommandLambda(this, 3).invoke(it) }
            .doFinally { loadingSubject.onNext(false) }
        // Subscribing starts the chain; because strategySubject is a BehaviorSubject, a strategy
        // already set is replayed and loaded straight away.
        retry()

        // Tracks the list mode of each strategy, so loading turns on only when the mode changes
        // and not for every strategy of the same mode.
        disposables.add(
            strategySubject
                .map { flightListModeOf(it) }
                .distinctUntilChanged()
                .scan { previous, current ->
                    if (previous != current) selectedAirport = null
                    // distinctUntilChanged lets only changed modes through, so every mode after
                    // the first clears selectedAirport, and selectResult can then pick an item
                    // equal to the one chosen in the old mode.
                    current
                }
                .subscribe { loadingSubject.onNext(true) }
        )
        // Runs with the strategy current at construction, which is initialFlightsStrategy unless
        // flightsStrategy already holds one.
        viewModelScope.launch { SaveSearchSettingsLambda(getCurrentStrategy(), this@FlightsViewModel)() }
        // Replaces the whole state once the check returns; until then uiState keeps its all-false
        // value.
        viewModelScope.launch { uiState.value = PriceAlertSubscriptionState(isPriceAlertsEnabled(), false, false, false) }
        // The price-alert guide plays on loaded results while the route is not subscribed.
        viewModelScope.launch { ObserveSubjectLambda(this@FlightsViewModel)() }
        // Each new search shows whether its route is subscribed to price alerts.
        viewModelScope.launch { FlightsStartCoroutine(this@FlightsViewModel)(this) }
        // Events sent through the base's command bus, such as a deal card's booking, run the
        // same handler as onEvent.
        runInitializer(FlightsCommandLambda(this, 0))
        // Completing routeState ends the streams that observe it once the view model is cleared.
        doOnCleared { routeState.onComplete() }
    }

    /**
     * Opens standalone location selection for one side of a Normal strategy and tracks that the
     * selection was opened.
     */
    fun swapRouteDirection(direction: RouteDirection) {
        // The result is not used, but the call throws IllegalStateException when no delegate is
        // bound for the current mode, before anything navigates.
        getCurrentStrategyDelegate()
        val currentStrategy = flightsStrategy ?: return
        val currentState = routeState.value
        // Falls back to an empty string when no route state has been built yet.
        val swapIata = when (direction) {
            RouteDirection.ORIGIN -> currentState?.originMessage ?: ""
            RouteDirection.DESTINATION -> currentState?.destinationMessage ?: ""
        }

        // A strategy that is not Normal stops here with IllegalArgumentException, after the null
        // check above has already returned quietly.
        val normalFlightsStrategy = currentStrategy as? FlightsStrategy.Normal
            ?: throw IllegalArgumentException("Not supported class!")
        val (searchModel) = normalFlightsStrategy
        val initialSelectionModel = when (direction) {
            RouteDirection.ORIGIN -> LocationSelectionModel(searchModel.origin, direction)
            RouteDirection.DESTINATION -> LocationSelectionModel(searchModel.destination, direction)
        }
        val routeModel = RouteModel(searchModel.origin, searchModel.destination)
        val locationStrategy =
            StandaloneLocationSelectionStrategy.Normal(initialSelectionModel, routeModel, swapIata)
        val action = StandaloneLocationParcel(locationStrategy)
        val onNavigated: (Boolean) -> Unit = { opened ->
            if (opened) bookingAnalytics.trackLocationSelectionOpened(direction)
        }
        navigator.navigate(action)
        // Called with true, so the opening is tracked every time navigate returns.
        onNavigated(true)
    }

    private fun findAirportByIata(iata: String, airports: List<MapAirport>) =
        airports.find { it.iataCode == iata }

    /**
     * Returns without change when there is no route state or either IATA code is missing from the
     * map's airports. For example, a flight arriving at an airport absent from mapDestination
     * selects nothing.
     */
    fun onAirportSelected(
        flightItem: FlightItem,
        direction: RouteDirection?,
        index: Int,
        resetAirportSelection: Boolean,
        applyActionOnCurrentStrategy: Boolean
    ) {
        val model = routeState.value ?: return
        val originAirport = findAirportByIata(flightItem.departureAirportIataCode, model.mapOrigin.airports) ?: return
        val destinationAirport = findAirportByIata(flightItem.arrivalAirportIataCode, model.mapDestination.airports) ?: return

        // Stored before publishing, so selectResult's equality check already sees this item.
        selectedAirport = flightItem
        searchSubject.onNext(
            ChangeSelectedFlight(
                originAirport,
                destinationAirport,
                direction,
                index,
                resetAirportSelection,
                applyActionOnCurrentStrategy
            )
        )
    }

    /**
     * Recommendation effects differ only in whether the region selection stays editable;
     * UpdateFlightStrategy goes through flightsStrategy and so through strategySubject; effects of
     * any other type do nothing.
     */
    fun handleEffect(effects: FlightsEffect) {
        when (effects) {
            is FetchRecommendations -> navigator.navigate(
                RecommendationAction(
                    RecommendationFlowModel.WithEditableRegionSelection(
                        effects.origin,
                        effects.settingsModel,
                        effects.recommendationModel
                    )
                )
            )
            is ReFetchRecommendations -> navigator.navigate(
                RecommendationAction(
                    RecommendationFlowModel.WithNonEditableRegionSelection(
                        effects.origin,
                        effects.settingsModel,
                        effects.recommendationModel
                    )
                )
            )
            is UpdateFlightStrategy ->
                flightsStrategy = effects.flightStrategy
        }
    }

    /**
     * Returns the set strategy, else the injected one, so it is never null and can be used before
     * start.
     */
    fun getCurrentStrategy(): FlightsStrategy = flightsStrategy ?: initialFlightsStrategy

    /** The strategy the screen opens with when it has none saved. */
    val defaultStrategy: FlightsStrategy
        get() = initialFlightsStrategy

    /** The deals of each loaded search. */
    val cheapestFlights: Observable<List<FlightItem>> =
        resultsSubject.ofType(ResultsLoaded::class.java).map { it.results.filterIsInstance<FlightItem>() }

    /** Starts the screen's search with [strategy]. */
    fun start(strategy: FlightsStrategy) {
        // An equal strategy is dropped by distinctUntilChanged in init, so it starts no new route
        // build or load.
        flightsStrategy = strategy
    }

    /** The strategy set on the screen, null before one is. */
    fun currentStrategy(): FlightsStrategy? = flightsStrategy

    /** Handles an event of the screen. */
    fun onEvent(event: ThrottledEvent) {
        // Uses the same handler and argument as the command bus set up in init, so posted and
        // direct events behave alike.
        FlightsCommandLambda(this, 0).invoke(event)
    }

    /** An event posted by one of the screen's bindings; handled as [onEvent]. */
    fun post(event: ThrottledEvent) = onEvent(event)

    /** Runs the search of the current strategy again, as after a failed one. */
    fun retry() {
        // Takes out the old subscription first, so repeated retries keep only one active search in
        // disposables.
        searchDisposable?.let { disposables.remove(it) }
        // Each subscribe reruns the cold chain from the latest strategy. On completion, for
        // example after a failure turned into EmptyResults, the first result is selected, if one
        // is loaded.
        searchDisposable = searchResults.subscribe({}, {}, { selectResult(0, false) }).also { disposables.add(it) }
    }

    /** Ends the screen's work when the screen goes away. */
    fun release() = onCleared()

    /**
     * The when has no else branch, so it compiles only while Normal is the only kind of
     * FlightsStrategy; adding a kind needs a branch here.
     */
    override fun getCurrentSettings(): SettingsModel {
        val currentStrategy = getCurrentStrategy()
        return when (currentStrategy) {
            is FlightsStrategy.Normal -> currentStrategy.searchModel.settings
        }
    }

    /** The delegate of the current list mode, as the settings saver reads it. */
    val currentStrategyDelegate: FlightsStrategyDelegate
        /**
         * Gives the getter the same JVM name as the property, for callers that read it from Java.
         */
        @JvmName("currentStrategyDelegate") get() = getCurrentStrategyDelegate()

    /**
     * Looks up the delegate by the list mode of getCurrentStrategy and throws
     * IllegalStateException naming that mode when the map has none.
     */
    fun getCurrentStrategyDelegate(): FlightsStrategyDelegate {
        val currentStrategyKey = flightListModeOf(getCurrentStrategy())
        return flightsStrategyDelegates[currentStrategyKey]
            ?: throw IllegalStateException("FlightsStrategyDelegate for ${flightListModeOf(getCurrentStrategy())} wasn't provided by Dagger")
    }

    /**
     * The list is cast, not filtered, so callers rely on loaded results holding only FlightItems;
     * cheapestFlights filters instead.
     */
    override fun getCurrentResults(): List<FlightItem>? =
        when (val value = resultsSubject.value) {
            is ResultsLoaded -> value.results as List<FlightItem>
            else -> null
        }

    /**
     * Returns quietly when nothing is loaded, when the index is out of range, or when the item
     * equals selectedAirport. For example, index 0 on an empty list gives null from getOrNull and
     * selects nothing.
     */
    override fun selectResult(index: Int, resetAirportSelection: Boolean) {
        val currentResults = getCurrentResults() ?: return
        val selectedItem = currentResults.getOrNull(index) ?: return
        if (selectedItem == selectedAirport) return
        // Passes true as resetAirportSelection and forwards this method's own
        // resetAirportSelection flag as applyActionOnCurrentStrategy.
        onAirportSelected(
            selectedItem,
            null,
            index,
            true,
            resetAirportSelection
        )
    }

    /**
     * Saves the given strategy with the delegate and settings of the current strategy; any
     * failure, including a missing delegate, is logged and not rethrown.
     */
    suspend fun saveSearchHistory(flightsStrategy: FlightsStrategy) {
        runCatching {
            getCurrentStrategyDelegate().saveSearch(
                flightsStrategy,
                getCurrentSettings()
            )
        }.exceptionOrNull()?.let { e ->
            Logger.logError(e, "Error during saving search history")
        }
    }

    /** Subscribes the shown route to price alerts, or ends its subscription. */
    suspend fun updatePriceAlertSubscription(subscribe: Boolean): RouteSelection =
        try {
            // Any Exception from the toggle becomes an ErrorResult, so callers get a
            // RouteSelection in both cases instead of a throw.
            SuccessResult(PriceAlertToggleLambda(this, subscribe).invoke())
        } catch (e: Exception) {
            ErrorResult(e)
        }

    /**
     * Logs nothing until flightsStrategy holds a Normal strategy, even though getCurrentSettings
     * would fall back to the initial one.
     */
    fun trackSearchResults(result: Int) {
        val currentStrategy = flightsStrategy as? FlightsStrategy.Normal ?: return
        val searchModel = currentStrategy.searchModel
        val settings = getCurrentSettings()
        val dateRange = settings.dateRange

        val tripLengthSettings = settings.tripLengthSettings

        val paxSettings = settings.paxSettings
        // The three maps have distinct keys, so joining them loses none. For example, 2 adults, no
        // teens, 1 child and no infants give pax "2-0-1-0", and a result of 0 gives
        // has_any_results 0.
        val props = mapOf(
            "origin_type" to SearchAnalyticsTracker.selectionName(searchModel.origin),
            "origin_airports_count" to searchModel.origin.getIataCodes().size,
            "destination_type" to SearchAnalyticsTracker.selectionName(searchModel.destination),
            "destination_airports_count" to searchModel.destination.getIataCodes().size
        ) + mapOf(
            "flight_type" to if (settings.isOneWay) 1 else 0,
            "trip_range_from" to dateRange.startDate.toEpochTime(),
            "trip_range_to" to dateRange.endDate.toEpochTime(),
            "trip_range_length" to dateRange.startDate.daysUntil(dateRange.endDate),
            "trip_length_min" to tripLengthSettings.minTripLength,
            "trip_length_max" to tripLengthSettings.maxTripLength,
            "trip_length_duration" to tripLengthSettings.duration,
            "pax" to "${paxSettings.adult}-${paxSettings.teen}-${paxSettings.child}-${paxSettings.infant}",
            "currency" to settings.currency
        ) + mapOf(
            "number_of_results" to result,
            "has_any_results" to if (result > 0) 1 else 0
        )

        // The event is named "flights_search" and carries all the props above.
        flightsAnalytics.logEvent(AnalyticsEvent("flights_search", props))
    }

    /**
     * Holds a reference to the flightsStrategy property, so that Java code of this screen can
     * reach the delegated property.
     */
    companion object {
        /** The delegated properties, as the Java functions of this screen name them. */
        @JvmField
        val delegatedProperties: Array<kotlin.reflect.KProperty<*>> = arrayOf(FlightsViewModel::flightsStrategy)
    }
}

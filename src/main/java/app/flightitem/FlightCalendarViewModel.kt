/*
 * Drives a price calendar for one leg, outbound or inbound, of a flight search, and exposes state
 * through Rx subjects. The init block seeds the selected price from the search request. It then
 * subscribes a pipeline that pairs network state with loads pushed on dateSubject. loadPrices runs
 * the first fetch once, after the network passes its check. handleCommand routes user commands:
 * selections feed dateSubject, taps change the selected price, and date checks emit typed errors.
 * Companion helpers build clamped per-day requests and pad, lock or unlock chart days against a
 * date interval.
 */
package app.flightitem

import com.dravarel.discovery.entity.CheapestFlightDay
import com.dravarel.discovery.entity.JourneyType
import com.dravarel.discovery.entity.reversed
import com.dravarel.discovery.entity.search.FlightsPerDayRequest
import com.dravarel.discovery.entity.settings.DateRange
import com.dravarel.discovery.presentation.flights.FlightsViewModel

import io.reactivex.Flowable
import io.reactivex.ObservableSource
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function as RxFunction
import org.reactivestreams.Publisher
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.Observables
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import java.util.Locale

import app.analytics.AnalyticsEvent
import app.airports.CacheUpdateLambda as JourneyCallback
import app.chart.ChartItem
import app.chart.LoadingItem
import app.chart.LockItem
import app.chart.PriceItem
import app.pelbelia.CalendarRepository
import app.pelbelia.PelbeLiaDependencies
import app.commons.flighttype.DateInterval
import bd.observeOnMain
import bd.observeSingleOnMain
import bd.subscribeOnIo
import bd.subscribeSingleOnIo
import app.settings4.GetLastAvailableFlightDate
import app.flights.callable.FlightsDetailsCacheCallable
import lambdas.FragmentLambda
import app.flights.support.FlightItem
import app.flights.support.FlightSearchCriteria
import app.flights.support.JourneyLeg
import app.flights.support.OneWayFlightDeal
import app.flights.support.PriceQuote
import app.flights.support.ReturnFlightDeal
import app.flights.support.SingleItemState
import dagger.Lazy
import app.map.IndexedMapper
import app.nav.flights.RxConsumer
import network.NetworkStateMonitor
import app.observable.SubjectDelegate
import predicates.PredicateAdapter
import rxfunctions.FunctionAdapter
import app.miretor.SettingsModelProvider
import app.support.AnimationUtils2
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.LocalDate
import app.ui.BaseViewModel

class FlightCalendarViewModel(
    val journeyType: JourneyType,
    val searchRequest: FlightItem,
    val view: SettingsModelProvider,
    val repository: PelbeLiaDependencies,
    val calendarRepository: CalendarRepository,
    val dayPriceStore: NetworkStateMonitor,
    val paramsProvider: Lazy<*>,
    val resourceLoader: GetLastAvailableFlightDate,
    val tracker: FlightDetailsAnalytics,
) : BaseViewModel() {
    /**
     * Holds the first-load subscription, so that loadPrices does not start a second fetch while
     * this one is still undisposed.
     */
    var pricesSubscription: Disposable? = null
    @JvmField
    val stateSubject: BehaviorSubject<ChartData> = BehaviorSubject.create()
    @JvmField
    val selectedDateSubject: BehaviorSubject<JourneyLeg> = BehaviorSubject.create()
    /**
     * This value is stored through SubjectDelegate over selectedDateSubject, not in a plain field.
     */
    var priceModel: JourneyLeg? by SubjectDelegate(selectedDateSubject)
    /**
     * A PublishSubject keeps no replay, so only loads pushed after the init pipeline subscribes
     * reach it. It is fed by SelectionCommand.
     */
    val dateSubject: PublishSubject<JourneyWrapper> = PublishSubject.create()
    @JvmField
    val errorSubject: PublishSubject<FlightDateError> = PublishSubject.create()
    @JvmField
    val loadingSubject: BehaviorSubject<Boolean> = BehaviorSubject.create()
    /**
     * loadPrices does no work once this list holds any item.
     */
    var flights: List<ChartItem> = emptyList()
    /**
     * resourceLoader runs on first access only, which is the first network-available
     * FlightRepository command.
     */
    private val lastAvailableDate: LocalDate by lazy { resourceLoader.execute() }

    init {
        // The outbound leg is seeded from the request's outbound price and departure. The inbound
        // leg is seeded only for return deals and is null otherwise.
        val initialPriceModel: JourneyLeg? = when (journeyType) {
            JourneyType.OUTBOUND -> {
                val searchRequest = searchRequest
                PriceQuote(searchRequest.priceOutbound, searchRequest.currencyCode, FlightSearchCriteria(searchRequest.departureDate.toLocalDate(), searchRequest.departureDate.toLocalTime()))
            }
            JourneyType.INBOUND -> if (searchRequest is ReturnFlightDeal) {
                val cheapestFlight = searchRequest.cheapestFlight
                PriceQuote(cheapestFlight.priceInbound, cheapestFlight.currencyCode, FlightSearchCriteria(cheapestFlight.departureDateInbound.toLocalDate(), cheapestFlight.departureDateInbound.toLocalTime()))
            } else {
                null
            }
        }
        priceModel = initialPriceModel
        // combineLatest emits only after both sources have emitted, then again on any change. A
        // queued load is therefore re-emitted when the network state changes. doOnError sees each
        // failure before retry resubscribes, so one failed load does not end the stream.
        val loads = Observables.combineLatest(dayPriceStore.networkState, dateSubject).subscribeOnIo()
            .doOnNext(RxConsumer(9, CalendarAction(this, 5)))
            .filter(PredicateAdapter(9, CalendarAction(this, 6)))
            .map(FunctionAdapter(16, FragmentLambda.extractJourneyWrapper))
            .filter(PredicateAdapter(10, CalendarAction(this, 7)))
            .groupBy(FunctionAdapter(17, FragmentLambda.unwrapSource))
            .flatMap(FunctionAdapter(18, CalendarAction(this, 11)) as RxFunction<Any, ObservableSource<Any>>)
            .doOnError(RxConsumer(10, CalendarAction(this, 12)))
            .retry()
        subscribeObservable(loads.observeOnMain(), CalendarAction(this, 13), CalendarAction(this, 14))
    }

    fun loadPrices() {
        // Three early exits: prices are already loaded, a fetch is still active, or no date can be
        // selected.
        if (flights.isEmpty()) {
            val disposable = pricesSubscription
            if (!(disposable != null && !disposable.isDisposed)) {
                val date = getSelectedDate() ?: return
                publishInitialState()
                // This takes the first network-state value that passes the predicate.
                // singleOrError fails if the stream completes without such a value.
                val prices = dayPriceStore.networkState.filter(PredicateAdapter(5, FragmentLambda.identityBoolean)).take(1L).singleOrError()
                    .map(FunctionAdapter(7, FragmentLambda.ignoreBoolean))
                    .flatMap(FunctionAdapter(19, CalendarAction(this, 8)) as RxFunction<Any, SingleSource<Any>>)
                    .retryWhen(FunctionAdapter(20, CalendarAction(this, 1)) as RxFunction<Flowable<Throwable>, Publisher<Any>>)
                    .map(FunctionAdapter(21, CalendarAction(this, 2)))
                pricesSubscription = subscribeSingle(prices.observeSingleOnMain(), CalendarAction(this, 3), CalendarAction(this, 4))
            }
        }
    }

    /**
     * Builds the allowed interval for this leg. Outbound runs from the start of today to the start
     * of the last bookable date (one-way) or the flight summary (return). Inbound runs from the
     * end of the current outbound date to the last bookable date. The code throws if
     * paramsProvider yields something other than FlightDetailsViewModel, or if outboundEnd is
     * null.
     */
    fun getDateBounds(): DateInterval {
        val detailsViewModel = paramsProvider.get() as FlightDetailsViewModel
        val now = AnimationUtils2.startOf(androidx.work.k0_2.o0(LocalDateTime.now(ZoneId.systemDefault())))
        val outboundEnd = if (detailsViewModel.flightDetailsItem is OneWayFlightDeal) detailsViewModel.lastBookableDate else detailsViewModel.getFlightSummary()
        val outboundEndDate = AnimationUtils2.startOf(androidx.work.k0_2.n0(outboundEnd!!))
        val dateBoundsOutbound = DateInterval(now, outboundEndDate)
        val inboundStartDate = AnimationUtils2.endOf(androidx.work.k0_2.n0(detailsViewModel.currentOutboundDate))
        val inboundEndDate = androidx.work.k0_2.n0(detailsViewModel.lastBookableDate)
        val dateBoundsInbound = DateInterval(inboundStartDate, inboundEndDate)
        return when (journeyType) {
            JourneyType.OUTBOUND -> dateBoundsOutbound
            JourneyType.INBOUND -> dateBoundsInbound
        }
    }

    /**
     * The user's chosen price model wins. Otherwise the date falls back to the search request, and
     * the inbound fallback can be null.
     */
    fun getSelectedDate(): LocalDate? {
        return when (journeyType) {
            JourneyType.OUTBOUND -> priceModel?.flightDate?.date ?: searchRequest.departureDate.toLocalDate()
            JourneyType.INBOUND -> priceModel?.flightDate?.date ?: searchRequest.inboundDepartureDate()
        }
    }

    fun publishInitialState() {
        // This publishes only once, so a loaded chart is never overwritten by placeholders.
        if (stateSubject.hasValue()) {
            return
        }
        val date = getSelectedDate() ?: return
        // One LoadingItem padded by 14 days on each side gives 29 items. They are all LoadingItem
        // because switchLastWeekToLoading is true.
        stateSubject.onNext(
            ChartData(
                swapRouteDirection(listOf(LoadingItem(date)), getDateBounds(), true),
                LoadDirection.INITIAL,
                ChartState.INITIAL,
            ),
        )
    }

    fun handleCommand(command: ConfirmCommand) {
        when (command) {
            is SelectionCommand -> dateSubject.onNext(command.loadData)
            is OriginCommand -> {
                val currency = (view as FlightsViewModel).getCurrentSettings().currency
                val chartItem = command.item
                val newPriceModel: JourneyLeg = when (chartItem) {
                    is LoadingItem, is LockItem ->
                        SingleItemState(FlightSearchCriteria(chartItem.date, null))
                    is PriceItem -> {
                        // toFlightDays maps a missing price to 0.0, so such days become
                        // SingleItemState rather than a zero-priced quote.
                        if (chartItem.price == 0.0) {
                            SingleItemState(FlightSearchCriteria(chartItem.date, null))
                        } else {
                            PriceQuote(chartItem.price, currency, FlightSearchCriteria(chartItem.date, chartItem.departureTime?.toLocalTime()))
                        }
                    }
                }
                priceModel = newPriceModel
            }
            is FlightRepository -> {
                // While offline, the command is dropped and no error is emitted.
                if (dayPriceStore.isNetworkAvailable()) {
                    val date = command.item.date
                    var error: FlightDateError? = null
                    // Checks run in order. A date after lastAvailableDate wins first. The other
                    // reasons are tested only when the date is outside the bounds, and an
                    // out-of-bounds date matching none of them emits no error. Example: an inbound
                    // date before the bounds start gives INBOUND_BEFORE_OUTBOUND.
                    if (date.compareTo(lastAvailableDate) > 0) {
                        error = FlightDateError.FLIGHT_IN_FUTURE
                    } else if (!getDateBounds().containsDate(date)) {
                        if (journeyType == JourneyType.INBOUND && androidx.work.k0_2.n0(date).compareTo(getDateBounds().start) < 0) {
                            error = FlightDateError.INBOUND_BEFORE_OUTBOUND
                        } else if (journeyType == JourneyType.OUTBOUND && androidx.work.k0_2.n0(date).compareTo(getDateBounds().end) > 0) {
                            error = FlightDateError.OUTBOUND_AFTER_INBOUND
                        } else if (date.compareTo(LocalDate.now()) < 0) {
                            error = FlightDateError.FLIGHT_IN_PAST
                        }
                    }

                    if (error != null) {
                        errorSubject.onNext(error)
                        // For the inbound leg this gives "fd_error_inbound", with the error's
                        // toString under "error_type".
                        val eventName = "fd_error_$journeyType".lowercase(Locale.getDefault())
                        val errorType = error.toString()
                        val map = mapOf(Pair("error_type", errorType))
                        tracker.track(AnalyticsEvent(eventName, map))
                    }
                }
            }
        }
    }

    companion object {

        /**
         * Builds a per-day price request for this leg, with the route reversed for inbound, and
         * returns a Single subscribed on the IO scheduler.
         */
        fun loadFlightsPerDay(viewModel: FlightCalendarViewModel, range: DateRange): Single<*> {
            val route = when (viewModel.journeyType) {
                JourneyType.OUTBOUND -> viewModel.searchRequest.route
                JourneyType.INBOUND -> viewModel.searchRequest.route.reversed
            }
            val (originAirport, destinationAirport) = route
            val settingsModel = (viewModel.view as FlightsViewModel).getCurrentSettings()
            val dependencies = viewModel.repository
            val startDate = range.startDate
            val today = LocalDate.now()
            // A start in the past is clamped to today, and an end past the last available flight
            // date is clamped to that date. Example: a range starting three days ago and ending
            // beyond the limit becomes today through the last available date.
            val clampedStart = if (startDate.isBefore(today)) today else null
            val endDate = range.endDate
            @Suppress("UNCHECKED_CAST")
            val maxDate = dependencies.lastAvailableFlightDate as kotlin.Lazy<LocalDate>
            val clampedEnd = if (endDate.isAfter(maxDate.value)) maxDate.value else endDate
            val updatedSettings = settingsModel.copy(dateRange = DateRange(clampedStart ?: startDate, clampedEnd))
            val request = FlightsPerDayRequest(
                originAirport,
                destinationAirport,
                updatedSettings.dateRange,
                updatedSettings.currency,
                updatedSettings.paxSettings,
            )
            val single = with(dependencies.pelbeLiaRepository) {
                // The cache lookup runs first. Its result goes through the fetch mapper and then
                // through the convert mapper, both bound to the same request.
                val cached = Single.fromCallable(FlightsDetailsCacheCallable(7, flightsDetailsCache, request))
                val fetch = JourneyCallback(this, request, 0)
                val convert = JourneyCallback(this, request, 1)
                cached.flatMap(IndexedMapper(16, fetch) as RxFunction<Any, SingleSource<Any>>).map(IndexedMapper(17, convert))
            }
            return single.subscribeSingleOnIo()
        }

        /**
         * Keeps order and size. Inside the range, a LockItem is unlocked into a PriceItem if it
         * has a price, or a LoadingItem if not. Outside the range, a PriceItem becomes a LockItem
         * that keeps its price. Other items pass through unchanged.
         */
        fun filterFlightDays(list: List<ChartItem>, range: DateInterval): ArrayList<ChartItem> {
            val result = ArrayList<ChartItem>(list.size)
            for (chartItem in list) {
                result.add(
                    if (range.containsDate(chartItem.date)) {
                        when (chartItem) {
                            is PriceItem, is LoadingItem -> chartItem
                            is LockItem -> {
                                val price = chartItem.price
                                if (price == null) {
                                    LoadingItem(chartItem.date)
                                } else {
                                    PriceItem(chartItem.date, chartItem.departureTime, price)
                                }
                            }
                        }
                    } else {
                        when (chartItem) {
                            is LockItem, is LoadingItem -> chartItem
                            is PriceItem -> LockItem(chartItem.date, chartItem.departureTime, chartItem.price)
                        }
                    },
                )
            }
            return result
        }

        // Pads the list with 14 days before its first and after its last entry.
        fun swapRouteDirection(
            flights: List<ChartItem>,
            expectedRange: DateInterval,
            switchLastWeekToLoading: Boolean,
        ): List<ChartItem> {
            // An empty list is returned as is, so publishInitialState relies on its single seed
            // item to get padding.
            if (flights.isEmpty()) {
                return flights
            }
            val firstDate = flights.first().date
            // The padding uses the first and last entries' dates, not a minimum and maximum. A
            // padded day outside expectedRange becomes an unpriced LockItem, unless
            // switchLastWeekToLoading is true, which makes every padded day a LoadingItem.
            val before = (14L downTo 1L).map { days ->
                val item = firstDate.minusDays(days)
                if (!expectedRange.containsDate(item) && !switchLastWeekToLoading) {
                    LockItem(item, null, null)
                } else {
                    LoadingItem(item)
                }
            }
            val withBefore = before + flights
            val lastDate = flights.last().date
            val after = (1L..14L).map { days ->
                val item = lastDate.plusDays(days)
                if (!expectedRange.containsDate(item) && !switchLastWeekToLoading) {
                    LockItem(item, null, null)
                } else {
                    LoadingItem(item)
                }
            }
            return withBefore + after
        }

        /**
         * Keeps input order. A null price becomes 0.0, which handleCommand later treats as no
         * price.
         */
        fun toFlightDays(viewModel: FlightCalendarViewModel, flights: List<CheapestFlightDay>): ArrayList<PriceItem> {
            val typedFlights = ArrayList<PriceItem>(flights.size)
            for (cheapestFlightDay in flights) {
                typedFlights.add(
                    PriceItem(
                        cheapestFlightDay.day,
                        cheapestFlightDay.departureTime,
                        cheapestFlightDay.price ?: 0.0,
                    ),
                )
            }
            return typedFlights
        }
    }
}

/*
 * Builds the airport list for one trip direction and turns taps on it into selections for the
 * parent screen. Trip updates and the user's location feed a stream that groups airports by
 * country, stores the groups and publishes a headed list with a chip row. A debounced query stream
 * filters the stored groups into the same published list. Taps map a position in the last
 * published list to an airport, country or chip and emit on selectionRelay, or on errorMessages
 * when the row is not reachable.
 */
package app.airports3

import android.content.Context
import app.airports2.AirportSearch
import app.airports2.FilteredAirportSearch
import app.analytics.AnalyticsEvent
import app.dispatch2.ActivityProvider
import app.items.ChipKind
import app.coroutines.CoroutineDispatchers
import app.history2.AirportsHistoryBuilder
import app.location.GetLocationUpdates
import chooser.LocationChooserFactory
import logging.subscribeLoggingErrors
import app.nav.flights.Navigator
import app.observable.SubjectDelegate
import bd.observeOnMainThread
import bd.subscribeOnComputation
import bd.subscribeOnIo
import listitems.AirportItem
import listitems.ChipItem
import listitems.ClearFilterOption
import listitems.FilterOptionType
import listitems.MarginFilterOption
import app.selection.model.CountryGroupKey
import app.selection.model.TripAirportsModel
import listitems.SectionItem
import app.sync2.RecreatingSubjects
import app.ui.BaseViewModel
import app.userlocation.KnownUserLocation
import app.userlocation.UserLocationState
import com.dravarel.discovery.R
import com.dravarel.discovery.entity.Airport
import com.dravarel.discovery.entity.Coordinates
import com.dravarel.discovery.entity.LocationSelection
import com.dravarel.discovery.entity.Locus
import com.dravarel.discovery.entity.RouteDirection
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.Observables
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.reflect.KProperty
import rx.RecreatingSubject
import routeselection.LocationWrapper
import routeselection.RegionType

/**
 * getTripLocationUpdates drives both the airport rows and selectedDirection,
 * getItemSelectionUpdates gives the user location that puts the user's country first, and
 * filteringRequest carries the search text.
 */
class AirportSelectionViewModel(
    internal val context: Context,
    private val filterAvailableAirports: AirportSearch,
    private val filterUnavailableAirports: FilteredAirportSearch,
    getTripLocationUpdates: Observable<TripAirportsModel>,
    private val getItemSelectionUpdates: Observable<UserLocationState>,
    internal val analytics: AnalyticsTrackerWrapper,
    filteringRequest: Observable<String>,
    private val getLocationUpdates: GetLocationUpdates,
    private val userSettings: LocationChooserFactory,
    private val airportRepository: AirportsHistoryBuilder,
    private val navigator: Navigator,
    private val dispatchers: CoroutineDispatchers,
    private val resourceProvider: LocationWrapper
) : BaseViewModel() {

    /**
     * Output to the parent screen: SelectFromList for a chosen airport, country, region, Anywhere
     * or nearby set, SelectNearby when the Nearby chip needs a location, and ResetSelection for
     * any other chip.
     */
    internal val selectionRelay: RecreatingSubject = RecreatingSubjects.create()
    /**
     * Messages for a tapped unreachable row and for nearby lookups that found nothing usable.
     */
    internal val errorMessages = PublishSubject.create<ErrorState>()
    /** The region that Remote Config's region_selection_config offers on the destination list (ActivityProvider case 25), if any. */
    @JvmField val lazyDefaults: Lazy<RegionModel?> = lazy { ActivityProvider(resourceProvider.value.configLoader, 25).invoke() as RegionModel? }

    /**
     * Keeps the last published list; the tap handler indexes its data by row position, so
     * positions count headers and chips too.
     */
    internal val filterQueryStream = BehaviorSubject.create<AirportListUpdate>()
    var airportListUpdate: AirportListUpdate by SubjectDelegate(filterQueryStream)

    /**
     * Set by the route stream from groupByCountry; while null, filtering, listedItems and country
     * lookups give empty results.
     */
    private var availableAirportsByCountry: Map<CountryGroupKey, List<AirportItem>>? = null
    private var unavailableAirportsByCountry: Map<CountryGroupKey, List<AirportItem>>? = null

    private var airports: List<SectionItem> = emptyList()
    private val selectedAirports = mutableMapOf(
        RouteDirection.ORIGIN to emptyList<AirportItem>(),
        RouteDirection.DESTINATION to emptyList()
    )

    /**
     * Chooses the divider on the available header and the "type" value, 1 or 0, in the selection
     * analytics events.
     */
    private var unavailableSelected = false
    /**
     * Null until the first trip update; while null, queries are dropped and a tapped unreachable
     * row logs analytics but shows no message.
     */
    private var selectedDirection: RouteDirection? = null

    init {
        doOnCleared { selectedAirports.clear() }
        // Route stream: scan keeps the previous items when an update has none, so a new location
        // with an empty trip update regroups the old airports instead of blanking the list.
        // Grouping runs off the main thread, and the groups are stored and the list published on
        // it.
        compositeDisposable.addAll(
            Observables.combineLatest(
                getTripLocationUpdates.flatMapSingle { location -> airportRepository.airportsFor(location) },
                getItemSelectionUpdates
            ) { items, locationState -> Triple(items, locationState, selectedDirection) }
                .scan { previous, current ->
                    if (current.first.isEmpty()) current.copy(first = previous.first) else current
                }
                .flatMapSingle { (items, locationState, _) ->
                    Single.fromCallable { groupByCountry(items, true, locationState) }
                }
                .subscribeOnComputation()
                .observeOnMainThread()
                .map { (groups, items) ->
                    availableAirportsByCountry = groups
                    // unavailableAirports() is empty when no unavailable groups are stored, and
                    // then no unavailable header is added; chips follow the rows.
                    AirportListUpdate(withSectionHeaders(items, unavailableAirports(), unavailableSelected) + chips(), AirportListUpdateType.ROUTE_CHANGED)
                }
                .subscribeLoggingErrors { airportListUpdate = it },
            filteringRequest.debounce(200L, TimeUnit.MILLISECONDS)
                .filter { selectedDirection != null }
                .subscribeOnIo()
                .switchMapMaybe { query ->
                    Maybe.fromCallable {
                        // Queries settle for 200 ms, switchMapMaybe drops an older query's result
                        // once a newer one arrives, and retry resubscribes after an error so later
                        // queries still filter. Chips appear only for an empty query.
                        AirportListUpdate(
                            withSectionHeaders(
                                filterAvailableAirports.filter(query, availableAirportsByCountry.orEmpty()),
                                filterUnavailableAirports.filter(query, unavailableAirportsByCountry.orEmpty()) as List<Any>,
                                unavailableSelected
                            ) + if (query.isEmpty()) chips() else emptyList(), AirportListUpdateType.FILTERED
                        )
                    }
                }
                .retry()
                .observeOnMainThread()
                .subscribeLoggingErrors { airportListUpdate = it }
        )
    }

    init {
        // The list is for the direction of the latest trip update; filtering waits for one.
        compositeDisposable.add(getTripLocationUpdates.subscribeLoggingErrors { selectedDirection = it.routeDirection })
    }

    init {
        // A tapped row: an airport or a country that the other end reaches goes to the parent
        // screen; one that it does not reach (status 3, order 4) is reported instead. Anywhere and
        // a region chip select their airports, Nearby asks the screen for the location, Choose on
        // map takes the parent screen back to its map.
        runInitializer { command ->
            (command as? OnNearbySelected)?.let { return@runInitializer selectNearby(it.coordinates) }
            // Null when the command is not a row tap or the position is outside the last published
            // list; then no branch below matches and nothing is sent.
            val item = (command as? OnItemSelected)?.let { filterQueryStream.value?.data?.getOrNull(it.position) }
            val option = (item as? ChipItem)?.option
            // Branch order matters: reachable airports and countries select directly, then the
            // chips that carry a selection; everything else falls through to the checks below.
            val selection = when {
                item is AirportItem && item.status != 3 -> LocationSelection.AirportSelection(item.airport.iataCode)
                item is CountryGroupKey && item.order != 4 -> LocationSelection.CountrySelection(item.countryCode, iataCodesForCountry(item.countryCode))
                // Anywhere sends the codes of every listed airport, including unreachable ones.
                option == FilterOptionType.ANYWHERE -> LocationSelection.Anywhere(iataCodesOf(listedItems()))
                // Each region destination is lowercased before the country lookup, so "FR" matches
                // a group whose countryCode is exactly "fr".
                option is ClearFilterOption -> option.visual.let { region ->
                    val type = if (region.regionType == RegionType.Recommendations) LocationSelection.Type.Recommendations else LocationSelection.Type.Regular
                    LocationSelection.RegionSelection(region.regionId, region.regionName, type,
                        region.destinations.flatMap { iataCodesForCountry((it as String).lowercase(Locale.ROOT)) }, null, null)
                }
                else -> null
            }
            if (selection != null) {
                analytics.logEvent(AnalyticsEvent("airports_selected", mapOf("type" to if (unavailableSelected) 1 else 0)))
                selectionRelay.onNext(SelectFromList(selection))
            } else if (option != null) {
                selectionRelay.onNext(if (option == FilterOptionType.NEARBY) SelectNearby(getLocationUpdates.lastCoordinates) else ResetSelection.INSTANCE)
            } else if (item is AirportItem || item is CountryGroupKey) {
                showUnavailableAirportMessage(selectedDirection, (item as? AirportItem)?.airport?.name ?: (item as CountryGroupKey).countryName)
            }
        }
    }

    /**
     * Keys are sorted user's country first, then order 1 before 4, then name, so a country with
     * both kinds of airport gets two keys. The flat list is an empty-query search over the groups,
     * made by the search that available selects; the route stream always passes true.
     */
    fun groupByCountry(
        items: List<AirportItem>,
        available: Boolean,
        locationState: UserLocationState
    ): Pair<Map<CountryGroupKey, List<AirportItem>>, List<Any>> {
        val groups = items.groupBy { item ->
            // items with status 3 get a later sort order than the rest
            val order = if (item.status == 3) 4 else 1
            val airport = item.airport
            val countryCode = airport.countryCode
            val isUserCountry =
                if (locationState is KnownUserLocation) countryCode == locationState.countryCode else false
            CountryGroupKey(airport.countryName, countryCode, order, isUserCountry)
        }.toSortedMap(Comparator { first, second ->
            compareValuesBy(first, second, { !it.isUserCountry }, { it.order }, { it.countryName })
        })
        return if (available) {
            groups to filterAvailableAirports.filter("", groups)
        } else {
            groups to filterUnavailableAirports.filter("", groups)
        }
    }

    /**
     * The chip row after the list: Choose on map first, then on the destination list the
     * configured region and Anywhere, on the origin list Nearby when airports are near the user
     * (or the location is unknown, so that a tap can ask for it).
     */
    private fun chips(): List<ChipItem> {
        val destination = selectedDirection == RouteDirection.DESTINATION
        val coordinates = getLocationUpdates.lastCoordinates
        // Nearby is offered when the location is unknown or a listed airport lies within 200 km;
        // that lookup blocks until it has a result.
        val options = listOfNotNull(
            MarginFilterOption.INSTANCE,
            lazyDefaults.value?.takeIf { destination }?.let(::ClearFilterOption),
            if (destination) FilterOptionType.ANYWHERE
            else FilterOptionType.NEARBY.takeIf { coordinates == null || nearbyAirports(coordinates).isNotEmpty() }
        )
        // Position sets the chip shape: three options give First, Middle, Last, two give First and
        // Last, and a lone option is First.
        return options.mapIndexed { index, option ->
            ChipItem(option, if (index == 0) ChipKind.First else if (index == options.lastIndex) ChipKind.Last else ChipKind.Middle)
        }
    }

    /** Every airport of the list's direction, reachable from the other end or not (groupByCountry keeps both). */
    private fun listedItems(): List<AirportItem> = availableAirportsByCountry?.values?.flatten().orEmpty()

    /** The codes of the list's airports within 200 km of the coordinates. */
    private fun nearbyAirports(coordinates: Coordinates): List<String> =
        userSettings.filterNearby(airportsOf(listedItems()), coordinates, 200_000.0).blockingGet()

    /** The located user's nearby airports that the other end reaches, or why there are none. */
    private fun selectNearby(coordinates: Coordinates) {
        // nearby includes unreachable airports and reachable does not, so found keeps the
        // reachable ones in nearby order: nearby [A, B] with only B reachable gives found [B] and
        // SELECTED.
        val nearby = nearbyAirports(coordinates)
        val reachable = iataCodesOf(listedItems().filter { it.status != 3 })
        val found = nearby.filter { it in reachable }
        val state = when {
            nearby.isEmpty() -> AirportSelectionState.EMPTY
            found.isEmpty() -> AirportSelectionState.UNAVAILABLE
            else -> AirportSelectionState.SELECTED
        }
        // The handler emits the selection or an error and logs analytics; the locus radius matches
        // the 200 km search.
        DirectionSelectionHandler(this)(state to LocationSelection.UserLocation(Locus(coordinates, 200_000.0), found, LocationSelection.UserLocation.Type.NEARBY_LIST))
    }

    /**
     * findCountryGroup returns one group per map, and the stored map is sorted, so for a country
     * with both kinds the order 1 group is the one returned.
     */
    fun iataCodesForCountry(countryCode: String): List<String> {
        val available = availableAirportsByCountry?.let { findCountryGroup(countryCode, it) }
        val unavailable = unavailableAirportsByCountry?.let { findCountryGroup(countryCode, it) }
        return iataCodesOf(available) + iataCodesOf(unavailable)
    }

    fun unavailableAirports(): List<Airport> =
        airportsOf(unavailableAirportsByCountry?.values?.flatten())

    fun showUnavailableAirportMessage(direction: RouteDirection?, airportName: String) {
        analytics.logEvent(
            AnalyticsEvent(
                "airports_selected_unavailable",
                mapOf("type" to if (unavailableSelected) 1 else 0)
            )
        )
        // Analytics are logged before this check, so a tap with no known direction is counted but
        // shows no message.
        if (direction == null) return
        val messageRes = when (direction) {
            RouteDirection.ORIGIN -> R.string.airports_unavailable_origin
            RouteDirection.DESTINATION -> R.string.airports_unavailable_destination
        }
        errorMessages.onNext(ErrorState(context.getString(messageRes, airportName)))
    }

    companion object {
        /** The delegated properties, as the Java functions of this screen name them. */
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(AirportSelectionViewModel::airportListUpdate)

        /**
         * Matches on countryCode alone, so the first matching key in the map's iteration order
         * wins; null when none matches.
         */
        @JvmStatic
        fun findCountryGroup(
            countryCode: String,
            groups: Map<CountryGroupKey, List<AirportItem>>
        ): List<AirportItem>? =
            groups.filterKeys { it.countryCode == countryCode }.values.firstOrNull()

        /**
         * An empty list stays empty, with no header.
         */
        @JvmStatic
        fun withRecentSearchHeader(items: List<Any>): List<Any> =
            if (items.isNotEmpty()) {
                listOf(SectionItem(R.string.airports_adapter_recentSearch, false)) + items
            } else {
                emptyList()
            }

        /**
         * Each header appears only over a non-empty section: two available rows and no unavailable
         * ones give [header, a, b]. Only the available header takes showDivider.
         */
        @JvmStatic
        fun withSectionHeaders(available: List<Any>, unavailable: List<Any>, showDivider: Boolean): List<Any> {
            val availableHeader =
                if (available.isNotEmpty()) listOf(SectionItem(R.string.airports, showDivider)) else emptyList()
            val unavailableHeader =
                if (unavailable.isNotEmpty()) listOf(SectionItem(R.string.airports_unavailable, true)) else emptyList()
            return availableHeader + available + unavailableHeader + unavailable
        }

        /**
         * A null list gives an empty result.
         */
        @JvmStatic
        fun airportsOf(items: List<AirportItem>?): List<Airport> =
            items?.map { it.airport } ?: emptyList()

        @JvmStatic
        fun iataCodesOf(items: List<AirportItem>?): List<String> =
            items?.map { it.airport.iataCode } ?: emptyList()
    }
}

/** The direction's airports as list items: status 0 for one reachable from the other end, 3 for one that is not. */
private fun AirportsHistoryBuilder.airportsFor(model: TripAirportsModel): Single<List<AirportItem>> =
    Single.fromCallable { model.allAirports.map { AirportItem(if (it.isAvailable) 0 else 3, it.airport, false) } }

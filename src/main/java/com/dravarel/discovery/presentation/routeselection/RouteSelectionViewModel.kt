/*
 * Drives route selection. It holds the chosen origin and destination, decides the next step
 * (origin, destination, trip settings or search), and publishes prompts and field titles through
 * behavior subjects. Route-state updates from the RouteDirectionTracker are mapped off the main
 * thread into commands and into a fresh navigation model. Setting routeSelection also recomputes
 * that model, whose observer pushes a prompt into titleSubject. Commands reaching accept send
 * SearchCompleted to the FlowCoordinator and hand everything else to CommandHandler.
 * observeDisplayModel resolves field titles asynchronously and pairs them with
 * locationSelectionSubject.
 */
package com.dravarel.discovery.presentation.routeselection

import android.content.Context

import app.analytics.AnalyticsEvent
import app.nav.flights.FlowCoordinator
import app.nav.flights.SearchCompleted
import app.search.location2.AirportLookupUseCase
import app.search.location2.SelectionRepository
import app.selection.model.RouteSelection
import app.selection.model.RouteDirectionTracker
import app.selection.model.ShowMessage
import app.ui.BaseViewModel
import app.ui.PresentationMapper

import com.dravarel.discovery.R
import com.dravarel.discovery.entity.LocationSelection
import com.dravarel.discovery.entity.LocationSelectionModel
import com.dravarel.discovery.entity.MapLocationSelectionModel
import com.dravarel.discovery.entity.RouteDirection
import app.selection.model.TripAirportsModel
import routeselection.CommandHandler
import routeselection.DirectionSelectionMapper
import routeselection.CompositeTracker
import routeselection.LocationSelectionTitleModel as LocationTitleModel
import routeselection.NavigationState
import routeselection.NullableRouteSelection
import routeselection.RouteSelectionChangeHandler
import routeselection.RouteTitleModel
import routeselection.SelectionSaver
import routeselection.SelectionTarget as NavigationModel
import routeselection.TextPair
import routeselection.TextTitleModel
import routeselection.TitleModel

import bd.ioToMain
import bd.observeOnMain
import bd.subscribeOnIo
import bd.observeOnMain as observeSingleOnMain

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.Singles
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject

import kotlin.properties.Delegates

import kotlinx.coroutines.rx2.rxSingle

import tracking.trackingName

import usecase.PreferredSelectionTypeReader
import usecase.SelectionTypeUseCase

class RouteSelectionViewModel(
    val context: Context,
    val flowNavigator: FlowCoordinator,
    val tripSelectionViewModel: RouteDirectionTracker,
    val routeSelectionConfig: SelectionTypeUseCase,
    val initialLocationSelectionModel: LocationSelectionModel,
    val analytics: CompositeTracker,
    val savePreferredLocationSelectionType: PreferredSelectionTypeReader,
    private val isMapEnabled: Boolean,
    val mapLocationSelectionSubject: Subject<MapLocationSelectionModel>,
    val filterQuery: Subject<String>,
    val getMapLocationSelection: SelectionRepository,
    private val getLocationSelectionTitle: AirportLookupUseCase
) : BaseViewModel() {

    /**
     * Holds the latest prompt. trackDirectionSelected checks whether it currently holds a
     * ShowMessage.
     */
    val titleSubject = BehaviorSubject.create<RouteSelection>()
    /**
     * Paired with resolved titles in observeDisplayModel. Nothing is emitted there until this
     * subject has a value.
     */
    val locationSelectionSubject: BehaviorSubject<routeselection.NavigationModel> = BehaviorSubject.create()
    /**
     * Current origin and destination title models. updateLocation does nothing until this has a
     * value.
     */
    val locationSelectionStateSubject: BehaviorSubject<RouteTitleModel> = BehaviorSubject.create()

    /**
     * State holders
     */
    var routeSelection: NullableRouteSelection by Delegates.observable(NullableRouteSelection(null, null)) { property, old, new ->
        titleChanges.afterChange(property, old, new)
        // The observable callback runs after the new value is stored, so resolveNavigationModel
        // already reads the new selection.
        currentNavigationModel = resolveNavigationModel()
    }

    /** Turns each route selection into the two fields' titles (RouteSelectionChangeHandler branch 0). */
    private val titleChanges = RouteSelectionChangeHandler(null, this, 0)

    /** Direction and list or map mode; each change updates the prompt, the child screen and the map. */
    var navigationModel: routeselection.NavigationModel?
        get() = navigationChanges.getValue(this, ::navigationModel) as routeselection.NavigationModel?
        set(value) = navigationChanges.setValue(this, ::navigationModel, value)
    /**
     * navigationModel has no backing field. Both its getter and setter go through this handler's
     * getValue and setValue.
     */
    private val navigationChanges = RouteSelectionChangeHandler(null, this, 1)

    /** The route selection the Java change handler reads. */
    fun getRouteSelection2() = routeSelection

    /**
     * Fires on every assignment, even one equal to the previous value. A non-null model re-sends
     * its prompt, and null leaves the prompt unchanged.
     */
    private var currentNavigationModel: NavigationModel? by Delegates.observable<NavigationModel?>(null) { _, _, navigationModel ->
        if (navigationModel != null) showNavigationTitle(navigationModel)
    }

    /**
     * Used by resolveNavigationModel only while one of the two selections is still missing.
     */
    var routeDirection = initialLocationSelectionModel.routeDirection

    /**
     * Public Resolvers
     */
    fun resolveNavigationModel(): NavigationModel {
        // Example: with both ends chosen and the search model already holding settings, the result
        // is SEARCH. With an end missing and routeDirection ORIGIN, it is DESTINATION. Every other
        // incomplete case gives ORIGIN.
        return when {
            routeSelection.originSelection != null && routeSelection.destinationSelection != null ->
                if (!flowNavigator.isLastOpenedRecently() && flowNavigator.searchModel?.settingsModel == null) NavigationModel.SETTINGS
                else NavigationModel.SEARCH
            routeDirection == RouteDirection.ORIGIN -> NavigationModel.DESTINATION
            else -> NavigationModel.ORIGIN
        }
    }

    /**
     * Commands issued
     */
    val displayModelStream = locationSelectionStateSubject
        .map(LocationSelectionMappers::hasLocation)
        .startWith(false)
        .observeOnMain()
        .distinctUntilChanged()

    /**
     * Kept so loadLocationFor can dispose a pending load before starting the next one.
     */
    private var loadDisposable: Disposable? = null

    /** The fields' texts as the route-selection binding shows them. */
    @JvmField
    var originText: String? = null

    @JvmField
    var destinationText: String? = null

    init {
        // Recomputes the navigation model on every direction change. The recompute runs on the io
        // scheduler, and the result is delivered on main.
        // Each route state the tracker gives picks the direction and its list or map mode.
        observe(
            tripSelectionViewModel.routeStateSubject.map { DirectionSelectionMapper(this)(it as TripAirportsModel) }.ioToMain(),
            ::dispatch
        )
        // The emitted state itself is ignored. The model comes from routeSelection and
        // routeDirection as read during the io-side map.
        observe(
            tripSelectionViewModel.routeStateSubject.map { resolveNavigationModel() }.ioToMain(),
            { currentNavigationModel = it as NavigationModel }
        )

        runInitializer(::accept)
    }

    override fun onCleared() {
        super.onCleared()

        // Besides the base cleanup, also clears the disposables held by the passed-in tracker.
        tripSelectionViewModel.disposables.clear()
    }

    /**
     * Public Actions
     */

    fun trackDirectionSelected(direction: RouteDirection) {
        // The tracker is told about the direction before the analytics event is built.
        tripSelectionViewModel.onRouteDirectionSelected(direction)

        // currentModel stays null unless the shown prompt is a ShowMessage. In that case
        // hasReachedEnd is always false.
        val currentModel = if (titleSubject.value is ShowMessage) resolveNavigationModel() else null
        // Example: direction ORIGIN while the resolved model is ORIGIN gives isCtaShown 1. A
        // DESTINATION model there gives 0.
        val hasReachedEnd = when (direction) {
            RouteDirection.ORIGIN -> {
                currentModel == NavigationModel.ORIGIN
            }
            RouteDirection.DESTINATION -> {
                currentModel == NavigationModel.DESTINATION
            }
        }
        analytics.track(AnalyticsEvent("rs_direction_" + direction.trackingName(), mapOf("isCtaShown" to if (hasReachedEnd) 1 else 0)))
    }

    fun navigateTo(model: NavigationModel) {
        when (model) {
            NavigationModel.ORIGIN ->
                tripSelectionViewModel.onRouteDirectionSelected(RouteDirection.ORIGIN)
            NavigationModel.DESTINATION ->
                tripSelectionViewModel.onRouteDirectionSelected(RouteDirection.DESTINATION)
            // SETTINGS and SEARCH act the same here. Without both ends chosen, the call returns
            // without navigating.
            NavigationModel.SETTINGS, NavigationModel.SEARCH -> {
                val origin = routeSelection.originSelection ?: return
                val destination = routeSelection.destinationSelection ?: return

                val userLocation = origin as? LocationSelection.UserLocation
                // The prefill event is sent only when the screen opened with a PREFILL user
                // location. It reports "selected" if the origin is still a PREFILL location and
                // "changed" otherwise.
                if ((initialLocationSelectionModel.locationSelection as? LocationSelection.UserLocation)?.type == LocationSelection.UserLocation.Type.PREFILL) {
                    analytics.track(AnalyticsEvent("rs_origin_prefill_" + if (userLocation?.type == LocationSelection.UserLocation.Type.PREFILL) "selected" else "changed"))
                }
                flowNavigator.navigate(SearchCompleted(origin, destination))
            }
        }
    }

    fun observeDisplayModel(): Observable<NavigationState> {
        // Each title model resolves both field titles together. flatMapSingle keeps every started
        // lookup, so pairs are emitted in completion order.
        val titles = locationSelectionStateSubject
            .flatMapSingle { titleModel ->
                Singles.zip(titleFor(titleModel.origin), titleFor(titleModel.destination))
            }
            .map { TextPair(it.first, it.second) }

        // combineLatest waits for a value from both sources, then emits on each change of either.
        return Observables.combineLatest(
            locationSelectionSubject,
            titles,
            ::NavigationState
        ).observeOnMain()
    }

    /**
     * Airport titles load on the io scheduler and are cast to String. A non-String result fails
     * the Single. Text titles are immediate, and null or any other model gives an empty string.
     */
    fun titleFor(titleModel: TitleModel?): Single<String> = when (titleModel) {
        is LocationTitleModel -> rxSingle { getLocationSelectionTitle.loadAirport(titleModel.locationSelection) as String }.subscribeOnIo()
        is TextTitleModel -> Single.just(titleModel.title)
        else -> Single.just("")
    }

    /**
     * Dispatch function
     */

    private fun accept(command: Any) {
        // SearchCompleted navigates directly. Every other command is handled by a new
        // CommandHandler.
        when (command) {
            is SearchCompleted -> {
                flowNavigator.navigate(command)
            }
            else -> CommandHandler(this)(command)
        }
    }

    fun loadLocationFor(filterDirection: RouteDirection) {
        // Prefers the requested side, then the other side, then the initial selection. Example: an
        // ORIGIN filter with only a destination chosen loads around the destination.
        val sanitizeLocation = when (filterDirection) {
            RouteDirection.ORIGIN -> (routeSelection.originSelection ?: routeSelection.destinationSelection)
            RouteDirection.DESTINATION -> (routeSelection.destinationSelection ?: routeSelection.originSelection)
        } ?: initialLocationSelectionModel.locationSelection

        // Disposing first ensures a slower earlier load cannot dispatch after the newer one.
        loadDisposable?.dispose()
        // The saved result is paired with the requested direction and dispatched on the main
        // thread.
        loadDisposable = observeSingle(
            rxSingle { SelectionSaver(this@RouteSelectionViewModel, sanitizeLocation).save() }
                .map { MapLocationSelectionModel(it, filterDirection) }
                .subscribeOnIo().observeSingleOnMain(),
            ::dispatch
        )
    }

    fun showNavigationTitle(navigationModel: NavigationModel) {
        val message = context.getString(
            when (navigationModel) {
                NavigationModel.ORIGIN -> {
                    R.string.route_selection_select_origin
                }
                NavigationModel.DESTINATION -> {
                    R.string.route_selection_select_destination
                }
                NavigationModel.SETTINGS -> {
                    R.string.route_selection_select_trip_details
                }
                NavigationModel.SEARCH -> {
                    R.string.route_selection_see_results
                }
            }
        )

        // Each model maps to one prompt string. Emitting it replaces the previous value in
        // titleSubject.
        titleSubject.onNext(ShowMessage(message))
    }

    /**
     * Replaces one side with a plain text title and keeps the other. Example: ORIGIN with "Paris"
     * keeps the existing destination model.
     */
    fun updateLocation(route: RouteDirection, title: String) {
        val locationSelectionModel = locationSelectionStateSubject.value ?: return
        when (route) {
            RouteDirection.ORIGIN -> locationSelectionStateSubject.onNext(
                RouteTitleModel(TextTitleModel(title), locationSelectionModel.destination)
            )
            RouteDirection.DESTINATION -> locationSelectionStateSubject.onNext(
                RouteTitleModel(locationSelectionModel.origin, TextTitleModel(title))
            )
        }
    }
}

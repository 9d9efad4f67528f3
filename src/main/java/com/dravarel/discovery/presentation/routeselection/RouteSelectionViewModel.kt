package com.dravarel.discovery.presentation.routeselection

import android.content.Context

import app.airports.ActionDispatcher
import app.analytics.AnalyticsEvent
import app.nav.flights.FlowCoordinator
import app.nav.flights.SearchCompleted
import app.search.location2.AirportLookupUseCase
import app.search.location2.SelectionRepository
import app.selection.model.Command
import app.selection.model.RouteSelection
import app.selection.model.RouteDirectionTracker
import app.selection.model.ShowMessage
import app.ui.BaseViewModel
import app.ui.PresentationMapper

import com.dravarel.discovery.R
import com.dravarel.discovery.entity.LocationSelection
import com.dravarel.discovery.entity.LocationSelectionModel
import com.dravarel.discovery.entity.RouteDirection
import com.dravarel.discovery.presentation.routeselection.RouteSelectionDisplayModel.NavigationModel

import bd.ioToMain
import bd.ioToMainSingle
import bd.observeOnMain
import bd.subscribeOnIo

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

/**
 * Holds the route-selection state: both picked locations, which direction is being chosen, and the
 * prompt title that follows from them.
 */
class RouteSelectionViewModel(
    private val context: Context,
    private val flowNavigator: FlowCoordinator,
    private val tripSelectionViewModel: RouteDirectionTracker,
    private val getRouteSelectionConfig: SelectionTypeUseCase,
    private val initialLocationSelectionModel: LocationSelectionModel,
    private val analytics: CompositeTracker,
    private val savePreferredLocationSelectionType: PreferredSelectionTypeReader,
    private val isMapEnabled: Boolean,
    private val mapLocationSelectionSubject: Subject<Optional<LocationSelection>>,
    private val filterSubject: Subject<Optional<String>>,
    private val getMapLocationSelection: SelectionRepository,
    private val getLocationSelectionTitle: AirportLookupUseCase
) : BaseViewModel() {

    private val titleSubject = BehaviorSubject.create<RouteSelection>()
    private val locationSelectionSubject: BehaviorSubject<LocationSelection> = BehaviorSubject.create()
    private val locationSelectionStateSubject: BehaviorSubject<RouteTitleModel> = BehaviorSubject.create()

    /**
     * State holders
     */
    var routeSelection: NullableRouteSelection by Delegates.observable(NullableRouteSelection(null, null)) { _, _, _ ->
        currentNavigationModel = resolveNavigationModel()
    }

    /**
     * A non-null assignment always pushes a new title, even when it equals the previous model.
     * Assigning null emits nothing.
     */
    private var currentNavigationModel: NavigationModel? by Delegates.observable<NavigationModel?>(null) { _, _, navigationModel ->
        if (navigationModel != null) showNavigationTitle(navigationModel)
    }

    private var routeDirection = initialLocationSelectionModel.routeDirection

    /**
     * Public Resolvers
     */
    fun resolveNavigationModel(): NavigationModel {
        // Once both ends are chosen, the search is offered. SETTINGS comes first only when nothing
        // was opened recently and the search has no settings yet. Otherwise the prompt asks for
        // the end not being edited.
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

    private var loadDisposable: Disposable? = null

    init {
        // Recomputes the navigation model on every direction change. The recompute runs on the io
        // scheduler, and the result is delivered on main.
        observe(
            tripSelectionViewModel.directionChanges.map { resolveNavigationModel() }.ioToMain(),
            onNext = { currentNavigationModel = it }
        )

        bindCommands(::accept)
    }

    override fun onCleared() {
        super.onCleared()

        // The tracker's selections are cleared when this screen goes away, so a later instance
        // starts empty.
        tripSelectionViewModel.selections.clear()
    }

    /**
     * Public Actions
     */

    fun trackDirectionSelected(direction: RouteDirection) {
        tripSelectionViewModel.select(direction)

        // A CTA counts as shown only if a title message has already been emitted.
        val currentModel = if (titleSubject.value is ShowMessage) resolveNavigationModel() else null
        val hasReachedEnd = when (direction) {
            RouteDirection.ORIGIN -> {
                currentModel == NavigationModel.ORIGIN
            }
            RouteDirection.DESTINATION -> {
                currentModel == NavigationModel.DESTINATION
            }
        }
        // Sends isCtaShown as 1 or 0. For example, selecting ORIGIN while the model resolves to
        // ORIGIN sends 1.
        analytics.track(AnalyticsEvent("rs_direction_" + direction.trackingName(), mapOf("isCtaShown" to if (hasReachedEnd) 1 else 0)))
    }

    fun navigateTo(model: NavigationModel) {
        when (model) {
            NavigationModel.ORIGIN ->
                tripSelectionViewModel.select(RouteDirection.ORIGIN)
            NavigationModel.DESTINATION ->
                tripSelectionViewModel.select(RouteDirection.DESTINATION)
            NavigationModel.SETTINGS, NavigationModel.SEARCH -> {
                // Returns silently unless both ends are set. A search is never started with a
                // missing end.
                val origin = routeSelection.originSelection ?: return
                val destination = routeSelection.destinationSelection ?: return

                val userLocation = origin as? LocationSelection.UserLocation
                // The prefill event is sent only when the screen opened with a PREFILL user
                // location. It reports "selected" if the origin is still that prefill, otherwise
                // "changed".
                if ((initialLocationSelectionModel.locationSelection as? LocationSelection.UserLocation)?.type == LocationSelection.UserLocation.Type.PREFILL) {
                    analytics.track(AnalyticsEvent("rs_origin_prefill_" + if (userLocation?.type == LocationSelection.UserLocation.Type.PREFILL) "selected" else "changed"))
                }
                flowNavigator.navigate(SearchCompleted(origin, destination))
            }
        }
    }

    fun observeDisplayModel(): Observable<TripSelectionViewModel.DisplayModel> {
        val titles = locationSelectionStateSubject
            .flatMapSingle { titleModel ->
                Singles.zip(titleFor(titleModel.origin), titleFor(titleModel.destination))
            }
            .map(PresentationMapper.MAP_STATE)

        // Nothing is emitted until both a location selection and a first title pair exist.
        return Observables.combineLatest(
            locationSelectionSubject,
            titles,
            TripSelectionViewModel::DisplayModel
        ).observeOnMain()
    }

    private fun titleFor(titleModel: TitleModel?): Single<String> = when (titleModel) {
        is LocationTitleModel -> rxSingle { getLocationSelectionTitle(titleModel.location) }.subscribeOnIo()
        is TextTitleModel -> Single.just(titleModel.title)
        // A missing title model gives an empty title, so the zip still completes.
        null -> Single.just("")
    }

    /**
     * Dispatch function
     */

    private fun accept(command: Command) {
        when (command) {
            is SearchCompleted -> {
                flowNavigator.navigate(command)
            }
        }
    }

    /**
     * Picks the location for the filter direction. If that end is missing it uses the other end,
     * and if both are missing it uses the initial location.
     */
    fun loadLocationFor(filterDirection: RouteDirection) {
        val sanitizeLocation = when (filterDirection) {
            RouteDirection.ORIGIN -> (routeSelection.originSelection ?: routeSelection.destinationSelection)
            RouteDirection.DESTINATION -> (routeSelection.destinationSelection ?: routeSelection.originSelection)
        } ?: initialLocationSelectionModel.locationSelection

        // Disposes the previous load first, so an earlier result never reduces after a newer
        // request.
        loadDisposable?.dispose()
        loadDisposable = observeSingle(
            rxSingle { savePreferredLocationSelectionType(sanitizeLocation) }
                .map { ActionDispatcher(filterDirection) }
                .ioToMainSingle(),
            ::reduce
        )
    }

    /**
     * Reducer function
     */

    private fun reduce(model: ActionDispatcher) {
        val change = model.change
        val direction = model.direction
        val selectedLocation = change?.location

        when (change) {
            is MapSelectionChanged -> when (direction) {
                RouteDirection.ORIGIN -> routeSelection = RouteSelectionFlow.updateOrigin(routeSelection, selectedLocation)
                RouteDirection.DESTINATION -> routeSelection = RouteSelectionFlow.updateDestination(routeSelection, selectedLocation)
            }
            is SelectionCleared -> {
                // Sets the navigation model explicitly first. The inverted selection assigned on
                // the next line then recomputes the model again.
                currentNavigationModel = NavigationModel.ORIGIN
                routeSelection = RouteSelectionFlow.invertSelection(routeSelection)
            }
            ChangeSelectionListener -> when (direction) {
                RouteDirection.ORIGIN -> currentNavigationModel = NavigationModel.ORIGIN
                RouteDirection.DESTINATION -> currentNavigationModel = NavigationModel.DESTINATION
            }
        }

        // Always emitted, even for a null location or a change that matches no branch. Map
        // observers receive an empty Optional in those cases.
        mapLocationSelectionSubject.onNext(selectedLocation.toOptional())
    }

    private fun showNavigationTitle(navigationModel: NavigationModel) {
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

        titleSubject.onNext(ShowMessage(message))
    }

    fun updateLocation(route: RouteDirection, title: String) {
        // Ignored until some title state has been published. The end that is not being updated
        // keeps its existing title model.
        val locationSelectionModel = locationSelectionStateSubject.value ?: return
        when (route) {
            RouteDirection.ORIGIN -> locationSelectionStateSubject.onNext(
                RouteTitleModel(origin = TextTitleModel(title), destination = locationSelectionModel.destination)
            )
            RouteDirection.DESTINATION -> locationSelectionStateSubject.onNext(
                RouteTitleModel(origin = locationSelectionModel.origin, destination = TextTitleModel(title))
            )
        }
    }
}

/*
 * Runs a screen that picks a location for one route direction, seeded by a
 * StandaloneLocationSelectionStrategy that supplies the title, direction, starting selection and
 * route model. At construction it loads the starting selection through locationRepository and
 * reports the direction and route model to the shared RouteDirectionTracker. SelectionChangeEvent
 * and debounced TextChange events from eventStream go to commandHandler, and so does each loaded
 * selection. Setting currentLocationSelection cancels any pending load and starts a new one.
 * Choosing a location logs an analytics event and navigates back to search with that location.
 */
package com.dravarel.discovery.presentation.locationselection

import app.analytics.AnalyticsEvent
import android.content.Context
import app.ui.BaseViewModel
import chart.ChartState
import com.dravarel.discovery.entity.LocationSelection
import com.dravarel.discovery.entity.RouteDirection
import com.dravarel.discovery.entity.toType
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.ofType
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import io.reactivex.subjects.PublishSubject
import app.error.BaseError
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.rx2.asObservable
import app.search.location2.AirportLookupUseCase
import app.search.location2.SelectionRepository
import app.locationselection.AnalyticsDelegate
import app.locationselection.TextChange
import app.nav.flights.Navigator
import app.nav.flights.SearchNavigationEvent
import usecase.PreferredSelectionTypeReader
import app.observable.SubjectDelegate
import app.flights.support.NewLocationSelection
import app.selection.model.ListMapMode as LocationSelectionType
import app.selection.model.RouteSelection
import app.locationselection.LocationSelectionCommandHandler
import app.locationselection.LocationSelectionTypeDelegate
import app.locationselection.SelectionChangeEvent
import com.dravarel.discovery.entity.MapLocationSelectionModel
import app.selection.model.OneDirectionLocationSelection
import app.selection.model.RouteDirectionTracker
import java.util.concurrent.TimeUnit
import kotlin.properties.Delegates

class LocationSelectionViewModel(val context: Context,
                                 val analytics: AnalyticsDelegate,
                                 val filterSubject: Subject<String>,
                                 val mapLocationSelectionSubject: Subject<MapLocationSelectionModel>,
                                 val locationSource: ChartState,
                                 private val tripSelectionViewModel: RouteDirectionTracker,
                                 private val navigator: Navigator,
                                 val routeRepository: PreferredSelectionTypeReader,
                                 val locationRepository: SelectionRepository,
                                 val countryRepository: AirportLookupUseCase,
                                 standaloneLocationSelectionStrategy: StandaloneLocationSelectionStrategy) : BaseViewModel() {

    /**
     * Computed once from the strategy's direction; both locationSelectionTypeSubject and
     * locationSelectionType read it during construction, so they start from the same value.
     */
    private val preferredLocationSelectionType = lazy { locationSource.preferredType(standaloneLocationSelectionStrategy.routeDirection) }

    /**
     * Created without a value, so ctaState subscribers get nothing until a RouteSelection is
     * pushed, and later subscribers then get the latest one.
     */
    val selectionSubject = BehaviorSubject.create<RouteSelection>()

    val titleTextSubject: BehaviorSubject<String> = BehaviorSubject.createDefault(standaloneLocationSelectionStrategy.titleText)
    val locationSelectionTypeSubject: BehaviorSubject<LocationSelectionType> = BehaviorSubject.createDefault(preferredLocationSelectionType.value)

    val routeDirection: RouteDirection = standaloneLocationSelectionStrategy.routeDirection

    private var locationSelectionDisposable: Disposable? = null

    /**
     * The when has one branch because the sealed strategy has only Normal; adding a subclass needs
     * a branch here and in init.
     */
    var currentLocationSelection: LocationSelection? by Delegates.observable(
        when (standaloneLocationSelectionStrategy) {
            is StandaloneLocationSelectionStrategy.Normal -> standaloneLocationSelectionStrategy.locationSelectionModel.locationSelection
        }
    ) { _, _, newValue ->
        observeLocationSelection(newValue)
    }

    /**
     * Reads and writes go through SubjectDelegate over titleTextSubject, which starts with the
     * strategy's title text.
     */
    var currentText: String by SubjectDelegate(titleTextSubject)

    var locationSelectionType: LocationSelectionType by LocationSelectionTypeDelegate(preferredLocationSelectionType.value, this, 1)

    /** Carries out the screen's commands. */
    private val commandHandler = LocationSelectionCommandHandler(this)

    init {
        // Delegates.observable calls its callback only on later assignments, so the starting
        // selection must be loaded here explicitly; commandHandler is already set because it is
        // declared above this block.
        observeLocationSelection(currentLocationSelection)

        // Tells the shared tracker which direction this screen edits and its route model, once per
        // construction.
        tripSelectionViewModel.handleEvent(
            OneDirectionLocationSelection(
                routeDirection,
                when (standaloneLocationSelectionStrategy) {
                    is StandaloneLocationSelectionStrategy.Normal -> standaloneLocationSelectionStrategy.routeModel
                }
            )
        )

        addInitializer {
            eventStream().ofType<SelectionChangeEvent>().subscribe { commandHandler(it) }
        }

        // Text input is debounced before it updates the current text
        observe(
            eventStream()
                    .ofType<TextChange>()
                    .debounce(50L, TimeUnit.MILLISECONDS),
            { commandHandler(it) }
        )
    }

    /**
     * Clears the shared tracker's disposables after the base cleanup, so its subscriptions do not
     * outlive this screen.
     */
    override fun onCleared() {
        super.onCleared()
        tripSelectionViewModel.disposables.clear()
    }

    fun onLocationSelected(location: LocationSelection) {
        // Reports the selection type by enum ordinal, so reordering that enum changes the numbers
        // sent for the same type.
        analytics.logEvent(AnalyticsEvent(analytics.eventName("ls_search"), mapOf("type" to location.toType().ordinal)))

        // Hands the choice to search along with this screen's direction; currentLocationSelection
        // is not changed, so no load starts.
        navigator.navigate(SearchNavigationEvent(NewLocationSelection(location, routeDirection)))
    }

    private fun observeLocationSelection(selection: LocationSelection?) {
        // A null selection returns before the dispose below, so a pending load for the previous
        // selection keeps running.
        if (selection == null) {
            return
        }
        // Only the latest selection's load may reach commandHandler; without this, a slow earlier
        // load could overwrite a newer result.
        locationSelectionDisposable?.dispose()
        // The flow wraps the load so it runs only when observe subscribes, not at this line; the
        // returned disposable is kept for the next change.
        locationSelectionDisposable = observe(flow { emit(locationRepository.load(selection)) }.asObservable()) {
            commandHandler(it)
        }
    }

    /** Hands a command of the screen to the model. */
    fun onEvent(event: SelectionChangeEvent) = dispatch(event)

    /** The selection the screen holds, restored and re-sent when it is created again. */
    fun lastSelection(): LocationSelection? = currentLocationSelection

    /**
     * Assignment fires the observable callback, which starts loading this selection.
     */
    fun selectLocation(selection: LocationSelection) {
        currentLocationSelection = selection
    }

    /** The search field's text as the screen saves and restores it. */
    var searchQuery: String?
        get() = currentText
        set(value) {
            // Maps null to an empty string because currentText cannot hold null.
            currentText = value ?: ""
        }

    /** The CTA's prompt. */
    val ctaState: Observable<RouteSelection> get() = selectionSubject

    /** Loads the map form of a newly set selection. */
    fun onLocationSelectionChanged(selection: LocationSelection?) = observeLocationSelection(selection)

    /** Errors for the screen to show. */
    val errors: Subject<BaseError> = PublishSubject.create()

    /** Asks the screen to close. */
    val closeEvents: Subject<Unit> = PublishSubject.create()
}

package com.dravarel.discovery.presentation.locationselection

import app.analytics.AnalyticsEvent
import android.content.Context
import app.ui.BaseViewModel
import chart.ChartState
import com.dravarel.discovery.entity.LocationSelection
import com.dravarel.discovery.entity.RouteDirection
import com.dravarel.discovery.entity.toType
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.ofType
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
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
import tripselection.LocationSelectionType
import app.selection.model.OneDirectionLocationSelection
import app.selection.model.RouteDirectionTracker
import java.util.concurrent.TimeUnit
import kotlin.properties.Delegates

/**
 * Loads details for the current location selection into selectionSubject and routes map picks to
 * search navigation for this screen's route direction.
 */
class LocationSelectionViewModel(private val context: Context,
                                 private val analytics: AnalyticsDelegate,
                                 private val filterSubject: Subject<Unit>,
                                 private val mapLocationSelectionSubject: Subject<LocationSelection>,
                                 val locationSource: ChartState,
                                 private val tripSelectionViewModel: RouteDirectionTracker,
                                 private val navigator: Navigator,
                                 private val routeRepository: PreferredSelectionTypeReader,
                                 private val locationRepository: SelectionRepository,
                                 private val countryRepository: AirportLookupUseCase,
                                 standaloneLocationSelectionStrategy: StandaloneLocationSelectionStrategy) : BaseViewModel() {

    /**
     * Lazy so the preferred type is read once and shared by the subject default and the property's
     * start value.
     */
    private val preferredLocationSelectionType = lazy { routeRepository.preferredType() }

    val selectionSubject = BehaviorSubject.create<LocationSelection>()

    private val titleTextSubject: BehaviorSubject<String> = BehaviorSubject.createDefault(standaloneLocationSelectionStrategy.titleText)
    private val locationSelectionTypeSubject: BehaviorSubject<LocationSelectionType> = BehaviorSubject.createDefault(preferredLocationSelectionType.value)

    val routeDirection: RouteDirection = standaloneLocationSelectionStrategy.routeDirection

    private var locationSelectionDisposable: Disposable? = null

    /**
     * Every assignment restarts loading through observeLocationSelection; the initial value does
     * not fire the observer, so init loads it by hand.
     */
    private var currentLocationSelection: LocationSelection? by Delegates.observable(
        when (standaloneLocationSelectionStrategy) {
            is StandaloneLocationSelectionStrategy.Normal -> standaloneLocationSelectionStrategy.locationSelectionModel.locationSelection
        }
    ) { _, _, newValue ->
        observeLocationSelection(newValue)
    }

    var currentText: String by SubjectDelegate(titleTextSubject)

    /**
     * Setting this pushes the new type to locationSelectionTypeSubject so its observers see the
     * change.
     */
    var locationSelectionType: LocationSelectionType by Delegates.observable(preferredLocationSelectionType.value) { _, _, newValue ->
        locationSelectionTypeSubject.onNext(newValue)
    }

    init {
        // Needed because Delegates.observable does not call its callback for the initial value.
        observeLocationSelection(currentLocationSelection)

        // Registers this direction and route with the shared tracker; onCleared empties the
        // tracker's selections again.
        tripSelectionViewModel.track(
            OneDirectionLocationSelection(
                routeDirection,
                when (standaloneLocationSelectionStrategy) {
                    is StandaloneLocationSelectionStrategy.Normal -> standaloneLocationSelectionStrategy.routeModel
                }
            )
        )

        // Runs later through addInitializer rather than during construction, so map selections are
        // not handled before initialisation.
        addInitializer {
            mapLocationSelectionSubject.subscribe { onLocationSelected(it) }
        }

        // Text input is debounced before it updates the current text
        subscribeUntilCleared(
            eventStream()
                    .ofType<TextChange>()
                    .debounce(50L, TimeUnit.MILLISECONDS),
            onNext = { currentText = it.text }
        )
    }

    override fun onCleared() {
        super.onCleared()
        // Clears every tracked selection, not only the one this view model added.
        tripSelectionViewModel.trackedSelections.clear()
    }

    /**
     * Logs the selection type's ordinal, so reordering that enum changes the reported values.
     */
    fun onLocationSelected(location: LocationSelection) {
        analytics.track(AnalyticsEvent(analytics.eventName("ls_search"), mapOf("type" to location.toType().ordinal)))

        navigator.navigate(SearchNavigationEvent(NewLocationSelection(location, routeDirection)))
    }

    /**
     * A null selection is ignored and any load already running keeps going.
     */
    private fun observeLocationSelection(selection: LocationSelection?) {
        if (selection == null) {
            return
        }
        // Disposes the previous load so a slow earlier result cannot overwrite a newer selection.
        locationSelectionDisposable?.dispose()
        locationSelectionDisposable = subscribeAsync(flow { emit(locationRepository.load(selection)) }.asObservable()) {
            selectionSubject.onNext(it)
        }
    }
}

/*
 * On creation the model emits the toolbar header, which is loaded off the main thread. It then
 * either asks for a description or starts a fetch at once, and sendCommand starts another fetch
 * with a new description. Each fetch shows loading and requests recommendations on the IO
 * scheduler. Back on the main thread it either reports GenerationFailed or hands the results to
 * openFlights, which rewrites the coordinator's search model and submits it. Every subscription
 * lives in the base class's disposables, so clearing the model stops them.
 */
package app.search.flow

import app.flights.map.ActionRunnable
import tracking.FlowTracker
import app.nav.flights.FlowCoordinator
import app.nav.flights.Navigator
import app.search.location2.AirportLookupUseCase
import app.state.Visibility
import app.ui.BaseViewModel
import com.dravarel.discovery.dataaccess.api.model.RecommendationContextDto
import com.dravarel.discovery.entity.LocationSelection
import com.dravarel.discovery.entity.getIataCodes
import com.dravarel.discovery.entity.recommendations.Recommendation
import com.dravarel.discovery.entity.recommendations.RecommendationFlowModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.ReplaySubject
import java.io.IOException
import java.util.Locale
import kotlinx.coroutines.rx2.rxSingle

/**
 * The recommendation screen's model: shows the route in the toolbar, asks for a trip description
 * while the region has none, fetches the destinations that suit it and continues the flow to the
 * flights with them.
 */
class SearchFlowViewModel(
    private val recommendationsFetcher: FlowTracker,
    val navigator: Navigator,
    private val flowCoordinator: FlowCoordinator,
    private val airportLookup: AirportLookupUseCase,
    private val flowModel: RecommendationFlowModel,
) : BaseViewModel() {

    /** SHOW while the destinations load. */
    @JvmField
    val loadingSubject: BehaviorSubject<Visibility> = BehaviorSubject.createDefault(Visibility.HIDE)

    /** Replays every event, so a recreated view gets the toolbar texts again. */
    private val eventSubject: ReplaySubject<RecommendationEvent> = ReplaySubject.create()

    val state: Observable<Visibility>
        get() = loadingSubject

    val events: Observable<RecommendationEvent>
        get() = eventSubject

    init {
        val region = flowModel.regionSelection
        // The header is delivered on the main thread after init returns, so in the replay an
        // ErrorDismissed from below comes before it. A null title becomes an empty one, and a
        // failed lookup still gives a header, with an empty title and the bare region name.
        disposables.add(
            rxSingle { airportLookup.loadAirport(flowModel.originSelection) ?: "" }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ origin ->
                    eventSubject.onNext(RecommendationHeader(origin.toString(), AirportLookupUseCase.appendDetail(region.name, region.destinationDescription)))
                }, { eventSubject.onNext(RecommendationHeader("", region.name)) })
        )
        val description = region.destinationDescription
        // Without a description the dialog asks for one; with one the destinations load at once.
        if (description.isNullOrBlank()) eventSubject.onNext(ErrorDismissed(description)) else fetch(description)
    }

    fun sendCommand(command: CommandEvent) = fetch(command.description)

    private fun fetch(description: String) {
        val settings = flowModel.settingsModel
        // The origin IATA codes are joined by commas, so codes A and B give "A,B". The dates are
        // the range's start and end around a slash, and the language is the device's code, such as
        // "en".
        val request = RecommendationContextDto(
            flowModel.originSelection.getIataCodes().joinToString(","),
            "${settings.dateRange.startDate}/${settings.dateRange.endDate}",
            description,
            Locale.getDefault().language,
        )
        loadingSubject.onNext(Visibility.SHOW)
        // An empty list counts as a failure. An IOException becomes a NetworkFailure with its
        // message, and any other error becomes a GenericFailure. doFinally runs ActionRunnable
        // after success, error and disposal alike.
        disposables.add(
            recommendationsFetcher.getRecommendations(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(ActionRunnable(this, 4))
                .subscribe({ recommendations ->
                    if (recommendations.isEmpty()) eventSubject.onNext(GenerationFailed(GenericFailure))
                    else openFlights(recommendations, description)
                }, { error ->
                    eventSubject.onNext(GenerationFailed(if (error is IOException) NetworkFailure(error.message) else GenericFailure))
                })
        )
    }

    /** The region goes on with the recommended airports and the description, and the flow searches it. */
    private fun openFlights(recommendations: List<Recommendation>, description: String) {
        val region = flowModel.regionSelection
        // The same region id and name, now of the Recommendations type, carrying the
        // recommendations and the description that produced them.
        val destination = LocationSelection.RegionSelection(
            region.id, region.name, LocationSelection.Type.Recommendations, emptyList(), recommendations, description
        )
        flowCoordinator.searchModel = FlowCoordinator.copySearchModel(
            flowCoordinator, flowCoordinator.searchModel, flowModel.originSelection, destination, flowModel.settingsModel, 0
        )
        flowCoordinator.submitSearch(flowModel.settingsModel)
    }
}

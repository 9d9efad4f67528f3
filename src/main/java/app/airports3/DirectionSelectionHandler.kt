package app.airports3

import app.analytics.AnalyticsEvent
import com.dravarel.discovery.R
import com.dravarel.discovery.entity.LocationSelection

internal class DirectionSelectionHandler(
    private val viewModel: AirportSelectionViewModel
) : (Pair<AirportSelectionState, LocationSelection.UserLocation>) -> Unit {

    override fun invoke(input: Pair<AirportSelectionState, LocationSelection.UserLocation>) {
        // state picks the outcome; the selection is used only when airports were found.
        val (state, selection) = input
        when (state) {
            AirportSelectionState.FOUND ->
                viewModel.selectionRelay.onNext(AirportSelectionAction.SelectFromList(selection))
            AirportSelectionState.NONE_AVAILABLE -> ErrorState(
                viewModel.context.getString(R.string.airports_no_available)
            ).run(viewModel.errorMessages::onNext)
            AirportSelectionState.NONE_WITHIN_RANGE -> ErrorState(
                viewModel.context.getString(R.string.airports_no_nearby)
            ).run(viewModel.errorMessages::onNext)
        }
        // Tracked for every state, after any error or selection is emitted; the slug ends in
        // state.id, for example airports_nearby_ followed by the FOUND id.
        AnalyticsEvent(
            eventNameSlug = "airports_nearby_${state.id}"
        ).run(viewModel.analytics::track)
    }
}

/*
 * Resolves a nearby lookup for AirportSelectionViewModel: SELECTED sends the user-location
 * selection on its selectionRelay, the other two states send an error message on errorMessages,
 * and every state logs an analytics event.
 */
package app.airports3

import app.analytics.AnalyticsEvent
import com.dravarel.discovery.R
import com.dravarel.discovery.entity.LocationSelection

internal class DirectionSelectionHandler(
    private val viewModel: AirportSelectionViewModel
) : (Pair<AirportSelectionState, LocationSelection.UserLocation>) -> Unit {

    override fun invoke(input: Pair<AirportSelectionState, LocationSelection.UserLocation>) {
        // selectNearby builds this pair; EMPTY means nothing lies nearby, UNAVAILABLE that nothing
        // nearby is reachable.
        val (state, selection) = input
        when (state) {
            AirportSelectionState.SELECTED ->
                viewModel.selectionRelay.onNext(SelectFromList(selection))
            AirportSelectionState.UNAVAILABLE -> ErrorState(
                viewModel.context.getString(R.string.airports_no_available)
            ).run(viewModel.errorMessages::onNext)
            AirportSelectionState.EMPTY -> ErrorState(
                viewModel.context.getString(R.string.airports_no_nearby)
            ).run(viewModel.errorMessages::onNext)
        }
        // Tracked for every state, after any error or selection is emitted; the slug ends in
        // state's ordinal, for example airports_nearby_0 for SELECTED.
        AnalyticsEvent(
            "airports_nearby_${state.ordinal}"
        ).run(viewModel.analytics::logEvent)
    }
}

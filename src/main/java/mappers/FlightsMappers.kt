package mappers

import app.analytics2.ResultsLoaded
import app.analytics2.SearchState

/** Mappers of the flights screen's streams. */
object FlightsMappers {
    /** (network up, search state) -> whether the no-internet snackbar shows: offline and no results. */
    @JvmField
    val combinedMapper: (Pair<Boolean, SearchState>) -> Boolean =
        { (connected, state) -> !connected && state !is ResultsLoaded }
}

/*
 * A deferred step whose arguments mean different things for each kind. invoke casts first and
 * second according to kind, so a wrong pairing fails with ClassCastException only when the step
 * runs.
 */
package app.actions

import app.analytics2.SearchAnalyticsTracker
import app.flights2.StrategyChangeTask
import com.dravarel.discovery.entity.settings.SettingsModel
import com.dravarel.discovery.presentation.flights.FlightsViewModel
import com.dravarel.discovery.presentation.flights.withSettings

/**
 * A step of the flights screen run later, chosen by kind: 8 gives the screen's search with new
 * settings (null without a search); any other kind reports the results' new list mode.
 */
class PendingAction(private val kind: Int, private val first: Any?, private val second: Any?) : () -> Any? {

    /**
     * Every kind but 8 takes the else branch, which builds a StrategyChangeTask of kind 2 from
     * second and the tracker in first and returns its result.
     */
    override fun invoke(): Any? = when (kind) {
        8 -> (first as FlightsViewModel).flightsStrategy?.withSettings(second as SettingsModel)
        else -> StrategyChangeTask(2, null, second, first as SearchAnalyticsTracker).invoke()
    }
}

/*
 * Answers false at once when not expanded, so the IO switch is skipped. Otherwise it answers true
 * only when InformationItemEnabledCheck, run on the IO dispatcher, passes and the state is
 * EXPANDED.
 */
package app.deals.state

import app.discovery.home.ExpandState
import app.information.InformationItemEnabledCheck
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

class ExpandedStateCollector(private val dealPlaceArguments: SnackbarParams) {

    suspend operator fun invoke(
            expanded: Boolean, expandState: ExpandState): Boolean {
        if (!expanded) return false
        val isDiscoveryAutomatic = withContext(Dispatchers.IO) {
            dealPlaceArguments
                    .dispatchers
                    .InformationItemEnabledCheck()
        }
        return isDiscoveryAutomatic && expandState == ExpandState.EXPANDED
    }
}

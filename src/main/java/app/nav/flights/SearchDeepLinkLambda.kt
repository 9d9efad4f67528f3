/*
 * Turns a Search home deep link into a NormalAction carrying its search model and origin, sent to
 * the coordinator's navigator; any other Home variant throws.
 */
package app.nav.flights

import com.dravarel.discovery.app.deeplink.AppDeepLink
import com.dravarel.discovery.presentation.flights.FlightsStrategy

class SearchDeepLinkLambda(private val flowNavigator: FlowCoordinator) : (AppDeepLink.Home) -> Unit {

    override fun invoke(home: AppDeepLink.Home) {
        if (home !is AppDeepLink.Home.Search) throw NoWhenBranchMatchedException()
        val navigator = flowNavigator.navigator
        navigator.navigate(
            NormalAction(FlightsStrategy.Normal(home.searchModel, home.origin))
        )
    }
}

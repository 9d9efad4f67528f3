/*
 * Runs a no-argument HomeViewModel callback chosen by id. Id 0 emits UserLocationState and starts
 * collecting pages in the view model's scope. Any other id only logs the information-shown
 * analytics event.
 */
package app.discovery.home

import app.analytics.AnalyticsEvent
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Lambda

class InformationShowLambda(val viewModel: HomeViewModel, val id: Int) :
    Lambda<Any>(0), () -> @JvmSuppressWildcards Any {
    override fun invoke() {
        when (id) {
            0 -> {
                viewModel.userLocationState.onNext(UserLocationState.INSTANCE)
                // Collecting happens in a coroutine because refreshPagesSuspend suspends until the
                // page stream ends.
                viewModel.scope.launch {
                    viewModel.refreshPagesSuspend()
                }
            }

            else -> viewModel.locationRepository.logEvent(AnalyticsEvent("homepage_information_show"))
        }
    }
}

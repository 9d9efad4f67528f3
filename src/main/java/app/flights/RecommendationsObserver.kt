/*
 * Handles values passed to it as a one-argument function and forwards them to a
 * RecommendationFragment in one of two ways, chosen by kind. For kind 0, header, dismissal and
 * failure events update the binding's recommendation request or call
 * showDestinationDescriptionDialog, and a failure shows a snackbar before that call. For other
 * kinds, it reads a DirectionSelection ordinal and passes the footer root view to k0_2. The value
 * is cast without a check, so a value of the wrong type for the kind throws ClassCastException.
 */
package app.flights

import android.content.Context
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.work.k0_2
import com.dravarel.discovery.R
import com.dravarel.discovery.app.ui.recommendations.RecommendationFragment
import app.state.Visibility as DirectionSelection
import app.search.flow.ErrorDismissed
import app.search.flow.GenerationFailed
import app.search.flow.GenericFailure
import app.search.flow.NetworkFailure
import app.search.flow.RecommendationEvent
import app.search.flow.RecommendationHeader
import app.flights.support.RecommendationRequest
import app.ui.SnackbarParams
import app.ui.SnackbarPresenter

// kind 0 handles recommendation events, any other kind handles the loading state
class RecommendationsObserver(
    private val fragment: RecommendationFragment,
    private val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(event: Any?) {
        when (this.kind) {
            0 -> {
                val recommendationEvent: RecommendationEvent = event as RecommendationEvent
                if (recommendationEvent is RecommendationHeader) {
                    // A header event replaces the binding's request with a new one built from the
                    // toolbar title and subtitle.
                    this.fragment.getBinding().setRecommendationRequest(
                        RecommendationRequest(recommendationEvent.toolbarTitle, recommendationEvent.toolbarSubtitle)
                    )
                } else if (recommendationEvent is ErrorDismissed) {
                    RecommendationFragment.showDestinationDescriptionDialog(this.fragment, recommendationEvent.noReason)
                } else if (recommendationEvent is GenerationFailed) {
                    val snackbarDelegate: SnackbarPresenter = this.fragment.snackbarDelegate
                    val rootFlights: CoordinatorLayout = this.fragment.getBinding().coordinator
                    val context: Context = this.fragment.requireContext()
                    val reason = recommendationEvent.reason
                    val text: Int
                    // Only GenericFailure and NetworkFailure are handled. Any other reason throws
                    // NoWhenBranchMatchedException before anything is shown.
                    if (reason == GenericFailure) {
                        text = R.string.recommendations_generation_error
                    } else {
                        if (reason !is NetworkFailure) {
                            throw NoWhenBranchMatchedException()
                        }
                        text = R.string.recommendations_generation_error_network
                    }
                    val message: String = context.resources.getString(text)
                    snackbarDelegate.show(SnackbarParams(view = rootFlights, text = message))
                    // The reason is checked a second time to choose the dialog argument: null for
                    // GenericFailure, or the NetworkFailure message. By this point the snackbar
                    // has already been shown.
                    var param: String? = null
                    val failureReason = recommendationEvent.reason
                    if (failureReason != GenericFailure) {
                        if (failureReason !is NetworkFailure) {
                            throw NoWhenBranchMatchedException()
                        }
                        param = failureReason.message
                    }
                    RecommendationFragment.showDestinationDescriptionDialog(this.fragment, param)
                }
            }
            else -> {
                val selection = event as DirectionSelection
                // Ordinals 0 and 1 call different k0_2 functions on the footer root, the second
                // with 500L and 0L. Any other ordinal does nothing.
                when (selection.ordinal) {
                    0 -> {
                        k0_2.g(this.fragment.getBinding().footer.root)
                    }

                    1 -> {
                        k0_2.d(this.fragment.getBinding().footer.root, 500L, 0L)
                    }

                    else -> {
                    }
                }
            }
        }
    }
}

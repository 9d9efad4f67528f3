/*
 * The card's state comes from two flows merged by combine. combine waits for a value from each
 * flow and emits again whenever either changes. flowOn moves the FlowTransformer's work, and
 * everything it collects, to the IO dispatcher. Downstream collection stays on the caller's
 * context.
 */
package app.deals

import android.content.Context
import app.coroutines.CoroutineDispatchers
import app.deals.state.ExpandedStateCollector
import app.deals.state.FlowTransformer
import app.discovery.home.DefaultExpandState
import app.discovery.home.ExpandState
import app.recommendations.items.ActionSource
import app.scheduling.PreferenceDispatchers
import deals.InformationVisibilityProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn

/**
 * The home sheet's information card: shown while the sheet has not hidden it, the sheet is
 * expanded and the card is enabled (not dismissed, and on in Remote Config).
 */
class DealsStateHandler(
    private val visibility: InformationVisibilityProvider,
    val dispatchers: PreferenceDispatchers,
    val expandState: DefaultExpandState,
    private val coroutineDispatchers: CoroutineDispatchers,
    val context: Context
) : ActionSource {

    override fun getAction(): Flow<Any?> {
        // The expand state is cast to ExpandState; a value of another type fails the flow with
        // ClassCastException.
        val shown = combine(visibility.visible, expandState.state) { visible, state ->
            ExpandedStateCollector(this)(visible, state as ExpandState)
        }
        return FlowTransformer(0, shown, this).flowOn(coroutineDispatchers.io)
    }
}

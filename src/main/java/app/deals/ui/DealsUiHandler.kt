/*
 * The flow is cold, so every collector starts it afresh. It hands the FlowCollector first to
 * DealsListWithDelayLambda and, once that returns, to DealsListLambda, so their emissions arrive
 * in that order.
 */
package app.deals.ui

import app.recommendations.items.ActionSource
import app.recommendations.items.Section
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The home sheet's deals section: its "deals for you" header over a loading row for a second,
 * then over the empty deals row.
 */
class DealsUiHandler : ActionSource {
    override fun getAction(): Flow<Any?> = flow {
        DealsListWithDelayLambda(this@DealsUiHandler)(this)
        DealsListLambda(this@DealsUiHandler)(this)
    }

    companion object {
        /** The section the deals rows sit in. */
        @JvmField
        val section = Section.SUGGESTIONS
    }
}

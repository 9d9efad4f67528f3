package app.analytics2

import arrays.ArrayUtils
import channels.OverflowStrategy
import com.dravarel.discovery.presentation.flights.FlightsViewModel
import flows.ChannelBackedFlow
import kotlin.coroutines.EmptyCoroutineContext
import observation.ObserveAndAwaitLambda

/**
 * Collects the presenter's results subject and hands every emitted value to a
 * PriceAlertInfoCoroutine built for the same presenter.
 */
class ObserveSubjectLambda(private val presenter: FlightsViewModel) {
    suspend operator fun invoke() {
        val resultsSubject = presenter.resultsSubject
        val observeAndAwaitLambda = ObserveAndAwaitLambda(resultsSubject)
        // Turns the subject into a flow and collects it with the price alert handler
        val flow = ArrayUtils.wrapFlow(ChannelBackedFlow(observeAndAwaitLambda, EmptyCoroutineContext, -2, OverflowStrategy.SUSPEND))
        val priceAlertInfoCoroutine = PriceAlertInfoCoroutine(presenter)
        ArrayUtils.collectFlow(flow, priceAlertInfoCoroutine)
    }
}

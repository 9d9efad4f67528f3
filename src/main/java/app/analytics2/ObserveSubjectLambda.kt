package app.analytics2

import com.dravarel.discovery.presentation.flights.FlightsViewModel
import kotlinx.coroutines.rx2.asFlow

/**
 * Collects the presenter's results subject and hands every emitted value to a
 * PriceAlertInfoCoroutine built for the same presenter.
 */
class ObserveSubjectLambda(private val presenter: FlightsViewModel) {
    suspend operator fun invoke() {
        val resultsSubject = presenter.resultsSubject
        // Turns the subject into a flow and collects it with the price alert handler
        val priceAlertInfoCoroutine = PriceAlertInfoCoroutine(presenter)
        resultsSubject.asFlow().collect { priceAlertInfoCoroutine(it) }
    }
}

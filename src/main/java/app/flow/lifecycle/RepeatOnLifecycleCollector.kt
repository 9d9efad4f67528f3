package app.flow.lifecycle

import app.analytics2.PriceAlertSubscriptionState
import app.flights.support.PelbeLiaStateObserver
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.dravarel.discovery.app.ui.flights.PelbeLiaFragment
import kotlinx.coroutines.flow.Flow

/**
 * Collection restarts each time the view lifecycle reaches minActiveState and is cancelled when it
 * drops below, so action may see values again after each restart.
 */
suspend inline fun <T> Flow<T>.collectOnLifecycle(fragment: PelbeLiaFragment,
                                                  minActiveState: Lifecycle.State,
                                                  crossinline action: suspend (T) -> Unit) =
        fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(minActiveState) {
            collectLogged(action)
        }

/**
 * The coroutine that the flights screen's setup launches in the view's lifecycle scope: it hands
 * each price-alert state of [flow] to [observer] while the view is at least [state].
 */
class RepeatOnLifecycleCollector(
    private val fragment: PelbeLiaFragment,
    private val state: Lifecycle.State,
    private val flow: Flow<PriceAlertSubscriptionState>,
    private val observer: PelbeLiaStateObserver,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        flow.collectOnLifecycle(fragment, state) { observer.accept(it) }
}

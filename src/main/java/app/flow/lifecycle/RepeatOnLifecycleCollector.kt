package app.flow.lifecycle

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

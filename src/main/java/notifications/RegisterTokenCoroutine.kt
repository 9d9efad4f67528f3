/*
 * A suspend block that runs the service's price-alert token registration while it holds the
 * service's mutex.
 */
package notifications

import com.dravarel.discovery.app.service.NotificationService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock
import kotlin.coroutines.Continuation

/**
 * Registers the new push token with the backend, one registration at a time.
 */
class RegisterTokenCoroutine(
    private val service: NotificationService,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // withLock suspends until the mutex is free and releases it even when the registration
        // throws, so overlapping token events register in turn.
        service.priceAlertsTokenRegistrationLock.withLock {
            // A new token has just come, so the cached one is not used.
            service.registerPriceAlertsToken(true)
        }
    }
}

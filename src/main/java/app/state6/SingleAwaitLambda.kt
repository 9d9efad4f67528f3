/*
 * Suspends until the wrapped Single emits and returns its value; the scope argument is ignored.
 */
package app.state6

import io.reactivex.Single
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.rx2.await

internal class SingleAwaitLambda(
        private val single: Single<Any?>
) : suspend (CoroutineScope) -> Any? {
    override suspend operator fun invoke(p1: CoroutineScope): Any? {
        // An error from the Single is rethrown here, and cancelling the coroutine disposes the
        // subscription.
        return single.await()
    }
}

/*
 * An Rx observer that bridges a source into a coroutine channel, keeping the first subscription so
 * that the holder can dispose it.
 */
package observation

import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.trySendBlocking
import java.util.concurrent.atomic.AtomicReference

/** Sends each value of the source into [scope] and closes it when the source ends; keeps the subscription in [reference]. */
class ValueObserver<T : Any>(
    private val scope: ProducerScope<T>,
    private val reference: AtomicReference<Any?>,
) : Observer<T> {

    override fun onSubscribe(d: Disposable) {
        // Only the first subscription is kept; any later one is disposed at once.
        if (!reference.compareAndSet(null, d)) d.dispose()
    }

    override fun onNext(t: T) {
        // trySendBlocking blocks the Rx thread until the channel has room, which slows the source
        // to the collector's pace.
        scope.trySendBlocking(t)
    }

    override fun onError(e: Throwable) {
        // Closing with the error makes the collector get the exception.
        scope.close(e)
    }

    override fun onComplete() {
        scope.close()
    }
}

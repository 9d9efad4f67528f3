/*
 * Bridges an RxJava ObservableSource into a coroutine producer. invoke subscribes a ValueObserver
 * that shares an AtomicReference with the close callback, then suspends in awaitClose until the
 * channel closes.
 */
package observation

import callbacks.ReminderCallback
import io.reactivex.ObservableSource
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import java.util.concurrent.atomic.AtomicReference

/**
 * Subscribes a [ValueObserver] to [source] and suspends until the [ProducerScope] is closed.
 */
class ObserveAndAwaitLambda<T : Any>(
    private val source: ObservableSource<T>,
) : suspend (ProducerScope<T>) -> Unit {

    override suspend fun invoke(event: ProducerScope<T>) {
        val reference = AtomicReference<Any?>()

        source.subscribe(ValueObserver(event, reference))

        event.awaitClose(ReminderCallback(reference, 2))
    }
}

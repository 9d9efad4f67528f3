package observation

import callbacks.ReminderCallback
import events.ValueAwaiter
import events.ValueEvent
import io.reactivex.ObservableSource
import java.util.concurrent.atomic.AtomicReference

/**
 * Subscribes a [ValueObserver] to [source] and suspends until the [ValueEvent] is released.
 */
class ObserveAndAwaitLambda<T : Any>(
    private val source: ObservableSource<T>,
) : suspend (ValueEvent) -> Unit {

    override suspend fun invoke(event: ValueEvent) {
        val reference = AtomicReference<Any?>()

        // The observer and the later callback share one reference, so subscribing must come before
        // waiting.
        source.subscribe(ValueObserver(event, reference))

        ValueAwaiter.await(event, ReminderCallback(reference, 2))
    }
}

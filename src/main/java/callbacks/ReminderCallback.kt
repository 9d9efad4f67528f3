/*
 * Clears an atomic slot and disposes whatever Disposable it held.
 */
package callbacks

import io.reactivex.disposables.Disposable
import java.util.concurrent.atomic.AtomicReference

/** Disposes the subscription held in [reference] when the flow that observes it closes. */
class ReminderCallback(private val reference: AtomicReference<Any?>, private val kind: Int) : () -> Unit {

    /**
     * getAndSet(null) takes the value and empties the slot in one step, so a second call finds
     * null and nothing is disposed twice.
     */
    override fun invoke() {
        (reference.getAndSet(null) as? Disposable)?.dispose()
    }
}

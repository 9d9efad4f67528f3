/*
 * A lifecycle observer that passes each event on to its target, but only when the target is itself
 * a LifecycleEventObserver.
 */
package navigation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/** Hands the lifecycle events of an owner on to target, when target observes them (caseId names the caller's case). */
class EventObserver(private val target: Any, val caseId: Int) : LifecycleEventObserver {
    /**
     * For any other target the event is dropped silently.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        (target as? LifecycleEventObserver)?.onStateChanged(source, event)
    }
}

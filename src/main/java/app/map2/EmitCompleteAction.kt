/*
 * Wraps a CompletableEmitter as a no-argument function that completes it when invoked.
 */
package app.map2

import io.reactivex.CompletableEmitter

class EmitCompleteAction(private val emitter: CompletableEmitter) : () -> Unit {

    /**
     * Completes the captured [emitter].
     */
    override fun invoke() = emitter.onComplete()
}

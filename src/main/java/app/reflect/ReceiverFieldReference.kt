/*
 * Reads the wrapped LifecycleDisposable's disposable field again on each get call.
 */
package app.reflect

class ReceiverFieldReference(private val receiver: LifecycleDisposable) {

    fun get(): Any? = receiver.disposable
}

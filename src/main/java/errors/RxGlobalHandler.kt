/*
 * Installs ErrorFunction as RxJava's global error handler.
 */
package errors

import io.reactivex.plugins.RxJavaPlugins

/** Logs the Rx errors that no subscriber takes (such as those after a disposal) instead of crashing. */
object RxGlobalHandler {
    @JvmStatic
    fun init() {
        // Replaces any handler set before; errors raised before init keep RxJava's default
        // handling.
        RxJavaPlugins.setErrorHandler { ErrorFunction(it) }
    }
}

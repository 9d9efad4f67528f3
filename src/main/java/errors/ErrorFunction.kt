/*
 * A singleton Kotlin function that passes each error to Logger.logError.
 */
package errors

import logging.Logger

/** Logs an error that a stream hands to it. */
object ErrorFunction : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Logger.logError(error)
    }
}

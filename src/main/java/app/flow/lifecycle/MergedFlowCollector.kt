/*
 * Extends flows with a collect that logs failures instead of rethrowing them.
 */
package app.flow.lifecycle

import logging.Logger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

/**
 * The catch only sees upstream errors: it logs them and ends collection, while exceptions thrown
 * from action still propagate.
 */
suspend inline fun <T> Flow<T>.collectLogged(crossinline action: suspend (value: T) -> Unit): Unit =
        catch { t ->
            when (t) {
                else -> Logger.d(t, "An error occurred while collecting flow")
            }
        }.collect { action(it) }

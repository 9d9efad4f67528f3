/*
 * Each getter hands out the shared kotlinx dispatchers, not pools of its own. io() returns the
 * same dispatcher as the io property.
 */
package app.coroutines

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The coroutine dispatchers the repositories and view models run their work on. */
class CoroutineDispatchers {
    val io: CoroutineDispatcher get() = Dispatchers.IO
    val default: CoroutineDispatcher get() = Dispatchers.Default
    val main: CoroutineDispatcher get() = Dispatchers.Main

    fun io(): CoroutineDispatcher = io
}

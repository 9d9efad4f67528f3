/*
 * One suspending method that receives the coroutine scope its work runs in.
 */
package app.information

import kotlinx.coroutines.CoroutineScope

/** A piece of work run in a coroutine scope. */
interface SuspendAction {
    suspend fun wrapped(coroutineScope: CoroutineScope)
}

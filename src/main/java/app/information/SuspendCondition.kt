/*
 * One suspending predicate that receives the scope it may launch work in.
 */
package app.information

import kotlinx.coroutines.CoroutineScope

/** A condition worked out in a coroutine scope. */
interface SuspendCondition {
    suspend fun isTrue(coroutineScope: CoroutineScope): Boolean
}

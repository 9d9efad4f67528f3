/*
 * Runs e.a() as a suspend function and passes its result to e.e.i, or passes any thrown Throwable
 * to e.e.j.
 */
package androidx.work

import coroutines.WorkerScope

class i_2(private val e: CoroutineWorker) : suspend (WorkerScope) -> Unit {

    override suspend fun invoke(scope: WorkerScope) {
        try {
            val result = e.a()
            e.e.i(result)
        } catch (error: Throwable) {
            e.e.j(error)
        }
    }
}

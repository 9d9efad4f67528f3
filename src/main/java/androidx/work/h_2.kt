package androidx.work

import coroutines.WorkerScope

class h_2(
    private val f: p_2,
    private val g: CoroutineWorker
) : suspend (WorkerScope) -> Unit {

    override suspend fun invoke(scope: WorkerScope) {
        val target = f
        // the worker provides no implementation here, so no result is ever produced
        val result: Any = throw IllegalStateException("Not implemented")
        target.b.i(result)
    }
}

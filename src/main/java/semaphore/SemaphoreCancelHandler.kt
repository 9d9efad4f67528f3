package semaphore

import semaphore.c_2
import semaphore.d_2

// Mode 0 only releases; any other mode stores the owner on the lock before releasing.
internal class SemaphoreCancelHandler(
    private val mutex: d_2,
    private val continuation: c_2,
    private val mode: Int
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        when (mode) {
            0 -> mutex.e(continuation.e)
            else -> {
                // Mode 0 skips this step. The owner is written through d_2.h before the release,
                // so the release runs after it is stored.
                d_2.h.set(mutex, continuation.e)
                mutex.e(continuation.e)
            }
        }
    }
}

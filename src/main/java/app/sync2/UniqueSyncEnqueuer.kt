package app.sync2

import androidx.work.f0_2
import androidx.work.l_2
import androidx.work.m0_2
import app.enqueue.EnqueueRunnable

internal class UniqueSyncEnqueuer(
    workRequests: f0_2,
    private val workerType: WorkerType,
    private val enqueueCallback: DestinationCommand
) : () -> Unit {

    private val workRequests: m0_2 = workRequests

    /**
     * This fixed name makes every enqueue share one unique work slot.
     */
    private val uniqueName = "sync"

    override fun invoke() {

        val uniqueRequests = listOf(workRequests)

        val uniqueWork = UniqueWorkRequest(
            workerType,
            uniqueName,
            l_2.KEEP,
            uniqueRequests
        )
        EnqueueRunnable(uniqueWork, enqueueCallback).run()
    }
}

/*
 * Enqueues one one-time request as unique work named "sync" under ExistingWorkPolicy.KEEP, so
 * while unfinished work of that name exists WorkManager keeps it and drops the new request;
 * EnqueueRunnable runs the enqueue with enqueueCallback.
 */
package app.sync2

import androidx.work.OneTimeWorkRequest
import androidx.work.ExistingWorkPolicy
import androidx.work.WorkRequest
import app.enqueue.EnqueueRunnable

internal class UniqueSyncEnqueuer(
    workRequests: OneTimeWorkRequest,
    private val workerType: WorkerType,
    private val enqueueCallback: DestinationCommand
) : () -> Unit {

    private val workRequests: WorkRequest = workRequests

    private val uniqueName = "sync"

    override fun invoke() {

        val uniqueRequests = listOf(workRequests)

        val uniqueWork = UniqueWorkRequest(
            workerType,
            uniqueName,
            ExistingWorkPolicy.KEEP,
            uniqueRequests
        )
        EnqueueRunnable(uniqueWork, enqueueCallback).run()
    }
}

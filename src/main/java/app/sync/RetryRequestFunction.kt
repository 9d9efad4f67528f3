/*
 * Adapts SyncWorker.retryRequest to two function types, one keyed by DataType and one by
 * DestinationCommand. Each passes key and error stream straight through and returns the worker's
 * Flowable.
 */
package app.sync

import app.airportdata.DataType
import app.airportdata.DestinationCommand

import com.dravarel.discovery.app.sync.SyncWorker

import io.reactivex.Flowable

class RetryRequestFunction(
    private val worker: SyncWorker
) : (Flowable<*>, DataType) -> Flowable<*> {

    override fun invoke(errorStream: Flowable<*>, key: DataType) =
        worker.retryRequest(key, errorStream)
}

class DestinationRetryRequestFunction(
    private val worker: SyncWorker
) : (Flowable<*>, DestinationCommand) -> Flowable<*> {

    override fun invoke(errorStream: Flowable<*>, key: DestinationCommand) =
        worker.retryRequest(key, errorStream)
}

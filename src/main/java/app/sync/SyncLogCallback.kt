/*
 * Logging callbacks for a sync: one logs at debug when a subscription starts, the other logs the
 * error with the value.
 */
package app.sync

import io.reactivex.disposables.Disposable

import timber.log.Timber

class SyncLogCallback(private val value: Any) : (Disposable) -> Unit {

    override fun invoke(disposable: Disposable) = Timber.d("Starting sync for $value")
}

class SyncErrorCallback(private val value: Any) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) = Timber.e(error, "Error during updating $value")
}

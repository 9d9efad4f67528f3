package app.sync

import io.reactivex.disposables.Disposable

import le.b_2

class SyncLogCallback(private val value: Any) : (Disposable) -> Unit {

    /**
     * Logs at subscription time, before any sync work runs.
     */
    override fun invoke(disposable: Disposable) = b_2.a.a("Starting sync for $value")
}

class SyncErrorCallback(private val value: Any) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) = b_2.a.d(error, "Error during updating $value")
}

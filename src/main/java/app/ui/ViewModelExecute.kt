/*
 * The cast to Single<T> is unchecked, so T must match what the single emits. Errors are logged
 * without a message.
 */
package app.ui

import io.reactivex.Single
import timber.log.Timber

/** Runs [single] for the model's lifetime and hands its value to [onSuccess]; a failure is logged. */
@Suppress("UNCHECKED_CAST")
fun <T> BaseViewModel.execute(single: Single<*>, onSuccess: (T) -> Unit) {
    disposables.add((single as Single<T>).subscribe(onSuccess) { error -> Timber.e(error) })
}

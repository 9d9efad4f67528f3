/*
 * JvmName makes Java call this as SubscribeSingle.subscribeSingle(model, single, onSuccess). The
 * subscription joins the model's disposables and ends when the model is cleared.
 */
@file:JvmName("SubscribeSingle")

package app.ui

import io.reactivex.Single
import io.reactivex.rxkotlin.addTo
import timber.log.Timber

/** Runs the single for this view model, handing its value on; an error is logged. */
fun <T> BaseViewModel.subscribeSingle(single: Single<T>, onSuccess: (T) -> Unit) {
    single.subscribe({ onSuccess(it) }, { Timber.e(it, "An error occurred while observing") }).addTo(disposables)
}

package app.ui

import io.reactivex.Observable
import io.reactivex.Single

/** Tells when the screen's map view has loaded. */
interface ViewLoadedListener {
    /** Succeeds once the view has loaded. */
    fun viewLoaded(): Single<*>

    /** Emits when the view has loaded. */
    fun viewLoadedEvents(): Observable<*> = viewLoaded().toObservable()
}

/*
 * Each call returns a new subject sized with Observable.bufferSize(); nothing is shared.
 */
package app.sync2

import io.reactivex.Observable
import rx.RecreatingSubject

/** Makes the recreating subjects the screens relay their one-off events through. */
object RecreatingSubjects {
    fun create(): RecreatingSubject = RecreatingSubject(Observable.bufferSize())
}

/*
 * True means a network is available; implementers supply the stream through networkState.
 */
package app.ui

import io.reactivex.Observable

/** Tells whether a network that reaches the internet is available, and each change of it. */
interface ConnectivityListener {
    val networkState: Observable<Boolean>
}

/*
 * Exposes the location stream through locations() and invoke, plus the most recent fix.
 */
package app.location

import com.dravarel.discovery.entity.Coordinates
import io.reactivex.Observable

/** The device location as the screens read it: a stream of fixes and the latest one. */
interface GetLocationUpdates {

    fun locations(): Observable<Coordinates>

    /**
     * Lets callers write getLocationUpdates() to get the same stream.
     */
    operator fun invoke(): Observable<Coordinates> = locations()

    /** Null until the first fix. */
    val lastCoordinates: Coordinates?
}

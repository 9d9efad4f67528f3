/*
 * A SingleSubject replays its one success, so parts that subscribe late still get the map.
 */
package app.flights.map

import com.google.android.gms.maps.GoogleMap
import io.reactivex.subjects.SingleSubject

/** Hands the map to the map's parts; the subject succeeds once the map is ready and set up. */
interface MapProvider {

    val mapReadySubject: SingleSubject<GoogleMap>
}

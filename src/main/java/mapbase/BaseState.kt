/*
 * The base class of the map's parts. It gives each part the map from the provider's ready subject,
 * either directly or once the subject emits it.
 */
package mapbase

import app.flights.map.MapProvider
import com.google.android.gms.maps.GoogleMap
import io.reactivex.disposables.CompositeDisposable

/** Base of the map's parts: each reaches the map through the [MapProvider] it is built with. */
abstract class BaseState(private val mapProvider: MapProvider) {

    /** The part's subscriptions; its screen clears them when it is destroyed. */
    val disposables = CompositeDisposable()

    /** The map; the parts use it only once it is ready. */
    fun getMap(): GoogleMap =
        mapProvider.mapReadySubject.value ?: throw IllegalStateException("The map is not ready yet")

    /** Runs [action] with the map when it is ready, at once if it already is. */
    fun doOnMapReady(action: (GoogleMap) -> Unit) {
        // This subscription is not added to disposables, so clearing them does not cancel it.
        mapProvider.mapReadySubject.subscribe(action)
    }

    /** Runs [action] once the map is ready, as a part's set-up that needs the map. */
    fun register(action: () -> Any?) = doOnMapReady { action() }
}

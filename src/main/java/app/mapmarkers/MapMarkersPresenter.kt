/*
 * Keeps a single current-location marker on the map. Each emission of the selection stream
 * disposes the earlier location subscription and starts a new one. Every location update then
 * replaces `markerCurrentLocation` through `MarkerLocationUpdater`, and the `ReleasingProperty`
 * callback removes the replaced marker. Selection stream errors are only logged.
 */
package app.mapmarkers

import app.location.GetLocationUpdates
import com.google.android.gms.maps.model.Marker
import io.reactivex.disposables.Disposable
import delegates.ReleasingProperty
import logging.logDefaultError as consumerError
import app.map2.MapFeature
import app.map2.MarkerManager
import app.flights.map.MapProvider
import app.flights.map.MapViewModel

internal class MapMarkersPresenter(
    mapLoadingObserver: MapViewModel,
    private val getLocationUpdates: GetLocationUpdates,
    val markersFactory: MarkerManager,
    mapProvider: MapProvider
) : MapFeature(mapProvider) {

  /** Holds only the latest location subscription; a new selection disposes the earlier one. */
  private var locationDisposable: Disposable? = null

  // a replaced marker is removed from the map
  var markerCurrentLocation: Marker? by ReleasingProperty { (it as Marker?)?.remove() }

  init {
    mapLoadingObserver
        .run {
          selectionStream.subscribe({
            // Disposing first keeps at most one location stream alive, so markers from an older
            // selection stop arriving.
            locationDisposable?.dispose()
            // Inside `run` the receiver is the map view model, so the presenter needs a qualified
            // `this`.
            locationDisposable = getLocationUpdates().subscribe(MarkerLocationUpdater(this@MapMarkersPresenter))
          }, { consumerError(it as Throwable) })
        }
  }

}

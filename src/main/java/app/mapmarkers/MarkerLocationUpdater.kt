package app.mapmarkers

import com.dravarel.discovery.entity.Coordinates
import com.dravarel.discovery.entity.asLatLng
import app.map2.MarkerIcon

/**
 * Updates location of a "current location" marker.
 *
 * @param presenter reference to presenter to access the markers
 *
 * @constructor Create new updater with a referemce to map markers presenter.
 */
internal class MarkerLocationUpdater(private val presenter: MapMarkersPresenter) : (Coordinates) -> Unit {

  override fun invoke(coordinates: Coordinates) {
    // Each location update builds a new marker; assigning it makes the presenter remove the
    // previous one, so only one current-location marker stays on the map.
    presenter.markerCurrentLocation =
        presenter.markersFactory.addMarkerAt(MarkerIcon.CurrentLocation, coordinates.asLatLng(), null)
  }
}

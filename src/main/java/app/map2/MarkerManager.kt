package app.map2

import android.content.Context
import app.flights.map.MapProvider
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.dravarel.discovery.entity.Coordinates
import com.dravarel.discovery.entity.RouteDirection
import com.dravarel.discovery.entity.CoordinatesKt.asLatLng
import mapbase.BaseState

class MarkerManager constructor(
    val context: Context,
    mapProvider: MapProvider
) : BaseState(mapProvider) {

    // lazily created marker icons
    private val availableAirportIcon: BitmapDescriptor by lazy(MarkerBitmapLoader(this, 1))
    /**
     * Indexes map to MarkerBitmapLoader drawables: 4 grey, 3 red, 0 destination vector, 2 yellow,
     * 1 blue.
     */
    private val unavailableAirportIcon: BitmapDescriptor by lazy(MarkerBitmapLoader(this, 4))
    private val departureAirportIcon: BitmapDescriptor by lazy(MarkerBitmapLoader(this, 3))
    private val arrivalAirportIcon: BitmapDescriptor by lazy(MarkerBitmapLoader(this, 0))
    private val currentLocationIcon: BitmapDescriptor by lazy(MarkerBitmapLoader(this, 2))

    /**
     * Creates a marker and adds it to map
     * @return Marker newly created and added to map
     * @param coordinates Marker latitude and longitude
     * @param name Marker title
     */
    fun addMarker(coordinates: Coordinates, name: String, markerIcon: MarkerIcon) = addMarkerAt(markerIcon, asLatLng(coordinates), name)

    /**
     * Creates a marker and adds it to map
     * @return Marker newly created and added to map
     */
    fun addMarkerAt(markerIcon: MarkerIcon, latLng: LatLng, title: String?): Marker? = getMap().addMarker(
        MarkerOptions()
            .position(latLng)
            .title(title)
            .snippet(null)
            .apply {
                // Horizontal anchors are fixed at 0.5 so markers and info windows are centred on
                // the position; only the vertical fraction varies per icon.
                icon(iconFor(markerIcon))
                val markerAnchor = markerIcon.markerAnchor
                anchor(0.5f, markerAnchor.anchorV)
                // No direction is passed here, so new airport markers use the -2.8 info window
                // anchor until updateMarker sets one.
                val windowAdapterAnchor = markerIcon.getWindowAdapterAnchor()
                infoWindowAnchor(0.5f, windowAdapterAnchor.anchorV)
                zIndex(markerIcon.zIndex)
            }
    )?.apply {
        // Runs only when the map returned a marker; the tag lets callers recover the MarkerIcon
        // type.
        tag = markerIcon.tag
    }

    /**
     * Returns a [BitmapDescriptor] icon held by a [MarkerIcon]
     */
    fun iconFor(markerIcon: MarkerIcon): BitmapDescriptor =
        when (markerIcon) {
            MarkerIcon.AvailableAirport -> availableAirportIcon
            MarkerIcon.FlightPathOriginAirport -> departureAirportIcon
            MarkerIcon.FlightPathDestinationAirport -> arrivalAirportIcon
            MarkerIcon.CurrentLocation -> currentLocationIcon
            MarkerIcon.UnavailableAirport -> unavailableAirportIcon
        }

    /**
     * Update icon, anchors and tag of a given [marker].
     *
     * @param marker The marker which needs to be updated
     * @param markerIcon marker's new icon
     */
    fun updateMarker(marker: Marker, markerIcon: MarkerIcon, direction: RouteDirection?) {
        // Unlike addMarkerAt this does not change the z-index, so a marker keeps the z-index of
        // the icon it was created with.
        marker.apply {
            setIcon(iconFor(markerIcon))
            val markerAnchor = markerIcon.markerAnchor
            setAnchor(0.5f, markerAnchor.anchorV)
            val windowAdapterAnchor = markerIcon.getWindowAdapterAnchor(direction)
            setInfoWindowAnchor(0.5f, windowAdapterAnchor.anchorV)
            setTag(markerIcon.tag)
        }
    }

    /** Gives the marker the icon for its state, as seen from the direction. */
    fun applyIcon(marker: Marker, markerIcon: MarkerIcon, direction: RouteDirection?) = updateMarker(marker, markerIcon, direction)
}

/*
 * Keeps the "unavailable airport" markers, keyed by IATA code, in step with a MapLocationSelection
 * and its direction display type. It also draws the selection's area: a GeoJSON country outline
 * loaded off the main thread, or a circle for an area selection. updateSelection is the entry
 * point: it cancels any pending country load, reconciles markersByIata with selection.airports,
 * sets visibility from the display type, then adds the overlay. The country layer and the circle
 * sit in ReleasingProperty delegates whose lambdas take them off the map, and the code clears
 * either overlay by setting it to null.
 */
package app.flights.map

import android.content.Context
import androidx.core.content.ContextCompat.getColor
import app.map2.MarkerIcon
import app.map2.MarkerManager
import mapbase.BaseState
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.maps.android.data.geojson.GeoJsonLayer
import com.dravarel.discovery.R
import com.dravarel.discovery.entity.MapLocationSelection
import com.dravarel.discovery.entity.asLatLng
import com.dravarel.discovery.entity.config.FlightResultsConfig
import bd.observeOnMain
import bd.subscribeOnIo
import delegates.ReleasingProperty
import io.reactivex.disposables.Disposable
import location.CountryGeoProvider
import location.LocationCamera

class AirportMarkersStrategy(
    private val context: Context,
    private val markersFactory: MarkerManager,
    private val getCountryGeo: CountryGeoProvider,
    @JvmField val locationChooserDataUseCase: LocationCamera,
    mapProvider: MapProvider
) : BaseState(mapProvider) {

    @JvmField var selection: MapLocationSelection? = null
    @JvmField var directionConfig: FlightResultsConfig.DirectionConfig? = null
    private var subscription: Disposable? = null
    private var nearbyCenter: LatLng? = null

    @JvmField val markersByIata = HashMap<String, Marker>()
    /**
     * The release lambda casts the old value back to GeoJsonLayer and removes it from the map; the
     * safe call skips it when there was no layer.
     */
    private var geoJsonLayer: GeoJsonLayer? by ReleasingProperty { (it as GeoJsonLayer?)?.removeLayerFromMap() }
    private var nearbyAreaCircle: Circle? by ReleasingProperty { (it as Circle?)?.remove() }

    /**
     * Takes down the overlays and clears the center but keeps every marker, only resetting each
     * one to the UnavailableAirport icon.
     */
    fun clearUnavailableMarkers() {
        geoJsonLayer = null
        nearbyCenter = null
        nearbyAreaCircle = null
        markersByIata.values.forEach {
            markersFactory.updateMarker(it, MarkerIcon.UnavailableAirport, null)
        }
    }

    fun updateSelection(selection: MapLocationSelection, config: FlightResultsConfig.DirectionConfig) {
        this.directionConfig = config

        // Only a selection that is not equal to the previous one clears the overlays, so sending
        // the same selection with a new config keeps them.
        if (selection != this.selection) clearUnavailableMarkers()
        this.selection = selection

        // Cancels a country load from an earlier call so its layer cannot be added after this
        // selection's overlays.
        subscription?.dispose()

        when (config.displayType) {
            FlightResultsConfig.DisplayType.ALL,
            FlightResultsConfig.DisplayType.ONLY_AVAILABLE ->  {
                // Remove markers of airports that are no longer in the selection
                val unavailableAirports = selection.airports
                // Example: markers {A, B} and airports {B, C} give insideArea [B] and
                // currentMarkers [A]. A is removed below, C is added in the next loop, and B keeps
                // its existing marker.
                val currentMarkers = ArrayList(markersByIata.keys)
                val insideArea = unavailableAirports.map { it.iataCode }.toMutableList()
                insideArea.retainAll(currentMarkers)
                currentMarkers.removeAll(insideArea)
                currentMarkers.forEach {
                    markersByIata[it]?.remove()
                    markersByIata.remove(it)
                }

                unavailableAirports.forEach {
                    if (it.iataCode !in insideArea)
                        // A null result from addMarker leaves the airport without an entry, so it
                        // is retried on the next update.
                        markersFactory.addMarker(it.coordinates, it.name, MarkerIcon.UnavailableAirport)?.let { marker ->
                            markersByIata[it.iataCode] = marker
                        }
                }

                // ONLY_AVAILABLE keeps the markers but hides them; only ALL shows them.
                val isVisible = config.displayType == FlightResultsConfig.DisplayType.ALL
                // Only markers whose visibility differs are written.
                markersByIata.values.forEach {
                    if (it.isVisible != isVisible)
                        it.isVisible = isVisible
                }

                when (selection) {
                    is MapLocationSelection.CountrySelection -> {
                        // The geometry is converted to JSON on the IO scheduler, and the layer is
                        // built on the main thread because it touches the map. On error the logger
                        // runs and no layer is drawn.
                        subscription = getCountryGeo.getCountryGeo(selection.countryCode)
                            .map(CountryGeometryToJson)
                            .subscribeOnIo()
                            .observeOnMain()
                            .subscribe({
                                // Styling is set before addLayerToMap so the polygons appear
                                // already coloured.
                                val geoJsonLayer = GeoJsonLayer(getMap(), it)

                                val polygonStyle = geoJsonLayer.defaultPolygonStyle
                                val nearbyAreaColor = getColor(context, R.color.nearbyAreaColor)
                                polygonStyle.fillColor = nearbyAreaColor

                                val nearbyAreaBorderColor = getColor(context, R.color.nearbyAreaBorderColor)
                                polygonStyle.strokeColor = nearbyAreaBorderColor

                                polygonStyle.strokeWidth = 3.0F

                                geoJsonLayer.addLayerToMap()

                                // The layer is stored only after it is on the map, so a later
                                // clear or a new selection removes it.
                                this.geoJsonLayer = geoJsonLayer
                            }, GeoFilterErrorLogger)
                    }
                    is MapLocationSelection.AreaSelection -> {
                        nearbyCenter = selection.locus.coordinates.asLatLng()
                        val radius = selection.locus.radius

                        nearbyAreaCircle = nearbyCenter?.let {
                            getMap().addCircle(CircleOptions()
                                .center(it)
                                .radius(radius)
                                .fillColor(getColor(context, R.color.nearbyAreaColor))
                                .strokeColor(getColor(context, R.color.nearbyAreaBorderColor))
                                .strokeWidth(3.0f)
                            )
                        }
                    }
                    is MapLocationSelection.AirportSelection -> {
                        // An airport selection records a center but draws no overlay.
                        nearbyCenter = selection.airport.coordinates.asLatLng()
                    }
                    is MapLocationSelection.RegionSelection, is MapLocationSelection.Other -> {}
                }
            }
            FlightResultsConfig.DisplayType.NONE -> {
                // Hide all and remove
                removeAllMarkers()
                geoJsonLayer = null
                nearbyCenter = null
                nearbyAreaCircle = null
            }
        }


    }

    /** Shows or hides the markers; shown, they keep to what the display type allows. */
    fun setVisible(visible: Boolean) {
        // Markers are shown only when visible is true and the type is ALL. ONLY_AVAILABLE stays
        // hidden, and so does a null directionConfig before the first updateSelection.
        val shown = visible && directionConfig?.displayType == FlightResultsConfig.DisplayType.ALL
        markersByIata.values.forEach { it.isVisible = shown }
    }

    fun removeAllMarkers() {
        markersByIata.values.forEach(Marker::remove)
        markersByIata.clear()
    }
}

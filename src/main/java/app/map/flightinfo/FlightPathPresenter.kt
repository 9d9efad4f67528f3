package app.map.flightinfo

import android.content.Context
import app.analytics2.SearchAnalyticsTracker
import mapbase.BaseState
import app.flights.map.MapProvider
import app.flights.map.RouteSelectionMapper
import app.flights.map.VisibilityLambda
import delegates.ReleasingProperty
import maps.MapUtilsKt
import app.map.contract.FlightPathContract
import app.map2.CameraPaddingController
import app.map2.MapCamera
import app.map2.MarkerManager
import com.google.android.gms.maps.model.Polyline
import io.reactivex.subjects.PublishSubject

class FlightPathPresenter(
        private val context : Context,
        private val markersFactory: MarkerManager,
        private val mapCamera: MapCamera,
        private val mapSettings: CameraPaddingController,
        val routeDrawer: RouteSelectionMapper,
        val flightsAnalytics: SearchAnalyticsTracker,
        mapProvider: MapProvider
) : FlightPathContract, BaseState(mapProvider) {

    val subject = PublishSubject.create<Any>()


    /**
     * Replacing the path removes the previous one from the map; the value can be null before a
     * path exists.
     */
    var flightPath: Polyline? by ReleasingProperty { (it as Polyline?)?.remove() }
    var selectedRoute: SelectedRoute? = null

    fun  getRouteViews(): SelectedRoute? {
        return this.selectedRoute

    }


    /**
     * Markers, the polyline and both route drawers all receive the same visibility; a null route
     * or path skips only its own part.
     */
    override  fun setFlightVisible(visible: Boolean) {
        val routeViews = getRouteViews()
        routeViews?. run {
            originMarker.isVisible=visible
            destinationMarker .isVisible=visible
        }
        flightPath?.isVisible = visible
            listOf(routeDrawer.originDrawer, routeDrawer.destinationDrawer)
                    .forEach(VisibilityLambda(visible, 0))
    }

    /**
     * Does nothing when no route is selected.
     */
    override fun fitCameraToRoutes() {
        val routeViews = getRouteViews()
        routeViews?.apply {
            val positions = getPositions()
            // Bounds cover every position of the selected route.
            val routeBounds = MapUtilsKt.boundsOf(positions)
            val routeBoundsPadding: Int = mapCamera.getMarkersPadding()
            // Animated move with a duration of 1000, using the camera's animation padding around
            // the bounds.
            MapCamera.moveToBounds(mapCamera, true, routeBounds, 1000, routeBoundsPadding, null, 0)
        }
    }


}

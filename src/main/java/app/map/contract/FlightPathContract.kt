/*
 * Two calls: one toggles the flight path's visibility and the other frames the camera on the
 * routes.
 */
package app.map.contract

/** The flights map's route layer as its screen drives it. */
interface FlightPathContract {
    fun setFlightVisible(visible: Boolean)

    fun fitCameraToRoutes()
}

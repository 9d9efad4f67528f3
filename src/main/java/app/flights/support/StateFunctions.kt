/*
 * Two function values for map operators: one reads the camera's movement state, the other lets
 * only IDLE through.
 */
package app.flights.support

import app.map2.CameraMoveState
import app.state3.MapCameraState

/** Reads the map camera's state in the location chooser's Rx chains. */
object StateFunctions {

    @JvmField
    val cameraState: (MapCameraState) -> CameraMoveState = { it.mapMovement }

    /** The camera has come to rest. */
    @JvmField
    val cameraStateFilter: (CameraMoveState) -> Boolean = { it == CameraMoveState.IDLE }
}

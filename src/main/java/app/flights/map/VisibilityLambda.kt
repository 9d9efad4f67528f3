/*
 * Applied to each markers strategy in turn, it passes them all the same fixed flag.
 */
package app.flights.map

/** Shows or hides one end's airport markers along with the flight path. */
class VisibilityLambda(private val visible: Boolean, private val kind: Int) : (AirportMarkersStrategy) -> Unit {
    override fun invoke(drawer: AirportMarkersStrategy) = drawer.setVisible(visible)
}

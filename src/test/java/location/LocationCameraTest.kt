/*
 * Checks LocationCamera.toCameraPosition for each kind of MapLocationSelection: a country with its
 * airports, a single airport, an area and Other. Each kind is turned into a centre and a radius
 * for the map camera.
 */
package location

import com.dravarel.discovery.entity.Coordinates
import com.dravarel.discovery.entity.Locus
import com.dravarel.discovery.entity.MapAirport
import com.dravarel.discovery.entity.MapLocationSelection
import com.dravarel.discovery.entity.distanceTo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LocationCameraTest {

    private val dublin = MapAirport("DUB", "Dublin", Coordinates(53.4213, -6.27007))
    private val cork = MapAirport("ORK", "Cork", Coordinates(51.8413, -8.4911))

    @Test
    fun eachKindOfSelectionGivesTheChooserItsCameraCircle() {
        // A country frames all its airports: the circle is centred between them and holds both.
        val country = LocationCamera.toCameraPosition(MapLocationSelection.CountrySelection("ie", listOf(dublin, cork)))
        // 52.63 is the mean of the two latitudes: (53.4213 + 51.8413) / 2 = 52.6313, which is
        // within the 0.01 tolerance.
        assertEquals(52.63, country.coordinates.latitude, 0.01)
        assertTrue(listOf(dublin, cork).all { distanceTo(country.coordinates, it.coordinates) <= country.radius })
        // The upper bound matters because a circle of any huge radius would hold both airports.
        assertTrue(country.radius < 130_000)

        val airport = LocationCamera.toCameraPosition(MapLocationSelection.AirportSelection(cork))
        assertEquals(cork.coordinates, airport.coordinates)
        // A single airport gets a fixed 50 000 radius; the 0.0 delta requires it exactly.
        assertEquals(50_000.0, airport.radius, 0.0)

        val area = LocationCamera.toCameraPosition(MapLocationSelection.AreaSelection(Locus(dublin.coordinates, 200_000.0), listOf(dublin)))
        // An area keeps the radius of the Locus it was given.
        assertEquals(200_000.0, area.radius, 0.0)

        val other = LocationCamera.toCameraPosition(MapLocationSelection.Other(emptyList()))
        // With no airports to frame, Other falls back to LocationCamera.defaultCenter.
        assertEquals(LocationCamera.defaultCenter, other.coordinates)
    }
}

/*
 * Passes a loaded list, cast to airports, together with the locus coordinates and radius to the
 * repository's preferences.filterNearby, and returns that source as the next step of a flatMap
 * chain.
 */
package location

import com.dravarel.discovery.entity.Airport
import com.dravarel.discovery.entity.Locus
import io.reactivex.SingleSource

internal class LocusAreaLookup(
    private val repository: StartingLocationRepository,
    private val locus: Locus,
    private val type: Int,
) : (List<*>) -> SingleSource<List<String>> {
    override fun invoke(areas: List<*>): SingleSource<List<String>> =
        repository.preferences.filterNearby(areas as List<Airport>, locus.coordinates, locus.radius)
}

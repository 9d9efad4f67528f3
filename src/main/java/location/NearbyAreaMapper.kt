/*
 * Wraps a list of area strings, together with the locus they were looked up for, into a
 * NearbyAreaSelection.
 */
package location

import com.dravarel.discovery.entity.LocationSelection
import com.dravarel.discovery.entity.Locus

internal class NearbyAreaMapper(private val locus: Locus) :
    (List<String>) -> LocationSelection.NearbyAreaSelection {
    override fun invoke(areas: List<String>): LocationSelection.NearbyAreaSelection =
        LocationSelection.NearbyAreaSelection(locus, areas)
}

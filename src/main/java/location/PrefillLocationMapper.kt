/*
 * Turns a list of IATA codes into a location selection for the locus, falling back to the
 * repository's country location when the list is empty.
 */
package location

import com.dravarel.discovery.entity.LocationSelection
import com.dravarel.discovery.entity.Locus
import io.reactivex.Single

internal class PrefillLocationMapper(
    private val repository: StartingLocationRepository,
    private val locus: Locus,
) : (List<String>) -> Single<LocationSelection> {
    override fun invoke(iataCodes: List<String>): Single<LocationSelection> =
        if (iataCodes.isEmpty()) {
            repository.loadCountryLocation() as Single<LocationSelection>
        } else {
            // A non-empty list becomes a PREFILL user location.
            Single.just(
                LocationSelection.UserLocation(
                    locus,
                    iataCodes,
                    LocationSelection.UserLocation.Type.PREFILL,
                )
            )
        }
}

package location

import com.dravarel.discovery.entity.LocationSelection
import com.dravarel.discovery.entity.Locus
import io.reactivex.Single

/** Loads the areas near a locus and wraps them as a nearby-area selection. */
internal class AreaResultReference(private val receiver: StartingLocationRepository) :
    (Locus) -> Single<LocationSelection> {

    /**
     * The areas are loaded first and then filtered to the locus, so an empty result still yields a
     * NearbyAreaSelection with an empty list.
     */
    override fun invoke(locus: Locus): Single<LocationSelection> =
        (receiver.locationProvider.execute() as Single<List<*>>)
            .flatMap(LocusAreaLookup(receiver, locus, 1))
            .map(NearbyAreaMapper(locus))
}

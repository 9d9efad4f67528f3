package app.airportdata

import com.dravarel.discovery.entity.CountryGeometry
import io.reactivex.schedulers.Schedulers
import java.util.Locale

class CountryGeometryFilter(
        private val useCase: MapGeoUseCase,
        private val mode: Int,
) : (Any?) -> Any? {
    // 0 keeps the geometries of the requested countries, any other mode saves the given list
    override operator fun invoke(value: Any?): Any? = when (mode) {
        0 -> {
            // Throws ClassCastException unless the value is a MapGeoFilter.
            val query = value as MapGeoFilter
            // Country codes match case-insensitively, so "ie" keeps a geometry whose isoA2 is
            // "IE".
            query.worldGeo.countryGeometry.filter { geometry ->
                (query.countryList as List<String>).any { code ->
                    code.lowercase(Locale.getDefault()) == geometry.properties.isoA2.lowercase(Locale.getDefault())
                }
            }
        }
        else -> {
            // The cast is unchecked, so a list of another element type fails later, not here.
            @Suppress("UNCHECKED_CAST")
            // The geometry arrives on the main thread; the database is written on the io scheduler.
            useCase.repository.saveAll(value as List<CountryGeometry>).subscribeOn(Schedulers.io())
        }
    }
}

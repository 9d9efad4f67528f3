/*
 * Shaped as a suspend lambda: invoke starts title on the caller's continuation. It returns either
 * the title at once or COROUTINE_SUSPENDED, in which case the continuation receives the title
 * later. Airports and areas are named through the use case's getAirport lookup, and the fixed
 * texts come through its context.
 */
package app.search.location2

import com.dravarel.discovery.R
import com.dravarel.discovery.entity.LocationSelection
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The title of a location selection, as [AirportLookupUseCase.loadAirport] runs it: an airport's
 * name (its code when it is not stored), a country's name, a region's name, an area's first
 * airport and the count of the others, or the words for nearby and anywhere.
 */
class LoadAirportBlock(
    private val useCase: AirportLookupUseCase,
    private val selection: LocationSelection,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : (CoroutineScope, Continuation<String>) -> Any? {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<String>): Any? =
        ::title.startCoroutineUninterceptedOrReturn(continuation)

    /**
     * Airport lookups ask for one code and take the first result; when none comes back, the raw
     * code is shown instead.
     */
    private suspend fun title(): String = when (selection) {
        is LocationSelection.AirportSelection ->
            useCase.getAirport.resolveCodes(listOf(selection.iataCode)).firstOrNull()?.name ?: selection.iataCode
        is LocationSelection.CountrySelection -> Locale("", selection.countryCode).displayCountry
        is LocationSelection.RegionSelection -> selection.name
        // An area of one airport reads as that airport, of several as the first one and the count of
        // the others, as the search history names them.
        is LocationSelection.NearbyAreaSelection -> selection.iataCodes.firstOrNull()?.let { code ->
            val name = useCase.getAirport.resolveCodes(listOf(code)).firstOrNull()?.name ?: code
            val others = selection.iataCodes.size - 1
            // Three codes give others = 2 and the plural text with the first airport's name and 2.
            // One code gives just its name, and an empty list falls to the nearby text.
            if (others == 0) name
            else useCase.context.resources.getQuantityString(R.plurals.location_selection_area_title, others, name, others)
        } ?: useCase.context.getString(R.string.airports_nearby)
        is LocationSelection.UserLocation -> useCase.context.getString(R.string.airports_nearby)
        is LocationSelection.Anywhere -> useCase.context.getString(R.string.airports_anywhere)
    }
}

/*
 * Turns stored search histories into display rows. observeHistory watches the local history source
 * and, on each emission, fetches price alerts and builds one HistoryData per kept entry on the
 * default dispatcher. buildHistoryData resolves the origin and destination labels in parallel
 * through locationLabel and joins the trip details with bullets. It marks an entry as a price
 * alert when any alert's criteria equals the criteria of the search model fetched for that
 * history.
 */
package app.history3

import android.content.Context
import com.dravarel.discovery.R
import com.dravarel.discovery.entity.LocationSelection.Type
import com.dravarel.discovery.entity.SearchHistory
import com.dravarel.discovery.entity.SearchHistory.Location
import com.dravarel.discovery.entity.history.HistoryData
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.await
import app.airports2.AirportDataSource
import app.search.location2.AirportLookupUseCase
import app.coroutines.CoroutineDispatchers
import app.firebase.GetPriceAlerts
import app.flights2.formatTripLength
import app.flights2.toCriteria
import app.history.PriceAlertsEntity
import app.history.criteria
import app.storage.SearchHistoryLocalSource
import app.ui.PresentationMapper
import java.util.Locale

class SearchHistoryRepository(
    private val context: Context,
    private val database: AirportDataSource,
    private val historySource: SearchHistoryLocalSource,
    private val dispatchers: CoroutineDispatchers,
    private val formatter: AirportLookupUseCase,
    private val mapper: PresentationMapper,
    private val repository: GetPriceAlerts,
) {

    /**
     * Returns null only when an airport code resolves to no airport. A Country uses an empty
     * language, so displayCountry gives the country's name in the default locale.
     */
    private suspend fun locationLabel(location: Location): String? {
        return when (location) {
            Location.Anywhere -> context.getString(R.string.airports_anywhere)
            is Location.Region -> when (location.type) {
                Type.Regular -> location.name
                // Recommendation regions get their optional destination description appended to
                // the name, while regular regions show the bare name.
                Type.Recommendations -> AirportLookupUseCase.appendDetail(location.name, location.optionalDestinationDescription())
            }
            is Location.Country -> Locale(
                /* language = */ "",
                /* country = */ location.countryCode
            ).displayCountry
            is Location.Airport -> database.resolveCodes(listOf(location.iataCode)).firstOrNull()?.name
            is Location.ManyAirports -> {
                // Only the first code is named, and the plural counts the rest: three codes give
                // the first airport's name with quantity 2.
                database.resolveCodes(listOf(location.iataCodes[0])).firstOrNull()?.let { airport ->
                    context.resources.getQuantityString(
                        /* id = */ R.plurals.location_selection_area_title,
                        /* quantity = */ (location.iataCodes.size - 1),
                        /* ...formatArgs = */ airport.name, (location.iataCodes.size - 1)
                    )
                }
            }
        }
    }

    private suspend fun buildHistoryData(
        history: SearchHistory, priceAlerts: List<PriceAlertsEntity>
    ): HistoryData {
        // Both location labels are resolved concurrently
        val label = coroutineScope {
            val origin = async { locationLabel(history.origin) }
            val destination = async { locationLabel(history.destination) }
            "${origin.await()} – ${destination.await()}"
        }
        // Null parts are dropped before the parts are joined with " • ". Recommendation codes
        // appear only for Region destinations, sorted so the same set always reads the same way.
        val details = listOf(
            context.getString(if (history.isReturnFlight) R.string.return_flight else R.string.one_way),
            formatTripLength(history.tripLength, context),
            context.resources.getQuantityString(
                /* id = */ R.plurals.passengers_plural,
                /* quantity = */ history.pax.total,
                /* ...formatArgs = */ history.pax.total
            ),
            (history.destination as? Location.Region)?.optionalRecommendations()
                ?.sortedBy { it.iataCode }
                ?.joinToString(separator = ", ", transform = { it.iataCode })
        ).filterNotNull().joinToString(" • ")

        return HistoryData(
            isPriceAlert = coroutineScope {
                // The search model is awaited, converted to criteria and compared with each
                // alert's criteria. An empty alert list makes the flag false.
                val searchModel = repository.getSearchModel(history)
                async { searchModel.await() }.await().let { model ->
                    priceAlerts.any { entity ->
                        entity.criteria == model.toCriteria()
                    }
                }
            },
            searchHistory = history,
            formattedTitle = label,
            formattedDetails = details,
        )
    }

    /**
     * Price alerts are refetched on every emission, so flags follow the latest alerts. A limit of
     * 0 yields an empty list.
     */
    fun observeHistory(limit: Int?): Flow<List<HistoryData>> {
        return historySource.observeSearchHistories()
            .map { histories ->
                val priceAlerts = repository.getPriceAlerts()
                // A null limit keeps the whole history
                val limited = if (limit != null) histories.take(limit) else histories
                // Entries are built one after another, which keeps the source order.
                limited.map { history -> buildHistoryData(history, priceAlerts) }
            }
            .flowOn(dispatchers.default)
    }
}

package flightresults

import androidx.room.Room
import app.storage.SearchHistoryLocalSource
import com.dravarel.discovery.dataaccess.database.local.LocalDatabase
import com.dravarel.discovery.entity.LocationSelection
import com.dravarel.discovery.entity.SearchHistory
import com.dravarel.discovery.entity.search.SearchModel
import com.dravarel.discovery.entity.settings.DateRange
import com.dravarel.discovery.entity.settings.PaxSettings
import com.dravarel.discovery.entity.settings.SettingsModel
import com.dravarel.discovery.entity.settings.TripLengthSettings
import com.dravarel.discovery.presentation.flights.FlightsStrategy
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.threeten.bp.LocalDate

@RunWith(RobolectricTestRunner::class)
class NormalFlightsStrategyDelegateTest {

    @Test
    fun shownSearchIsSavedToTheSearchHistory() = runBlocking {
        val dao = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), LocalDatabase::class.java).build().searchHistoryManager()
        val start = LocalDate.now().plusDays(3)
        val settings = SettingsModel(false, DateRange(start, start.plusDays(14)), TripLengthSettings(3, 7), PaxSettings(2, 0, 1, 0), "EUR")
        val search = SearchModel(LocationSelection.AirportSelection("DUB"), LocationSelection.CountrySelection("es", listOf("BCN", "MAD")), settings)

        NormalFlightsStrategyDelegate(dao).saveSearch(FlightsStrategy.Normal(search), settings)

        val saved = SearchHistoryLocalSource(dao).observeSearchHistories().first().single()
        assertEquals(SearchHistory.Location.Airport("DUB"), saved.origin)
        assertEquals(SearchHistory.Location.Country("es"), saved.destination)
        assertEquals(true, saved.isReturnFlight)
        assertEquals(settings.dateRange, saved.tripDates)
    }
}

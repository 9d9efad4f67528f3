/*
 * Checks that PriceAlertsQuery returns a price-alert subscription stored in the local database,
 * with its airport lists and dates intact. The subscription is written through the dao.
 * PriceAlertsRepository is given both that dao and a Retrofit PriceAlertsService.
 */
package app.firebase

import javax.inject.Provider
import app.history.PriceAlertsEntity
import app.pricealerts.data.PriceAlertsRepository
import com.dravarel.discovery.dataaccess.database.local.LocalDatabase
import com.dravarel.discovery.pricealerts.api.PriceAlertsService
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.threeten.bp.LocalDate
import retrofit2.Retrofit

@RunWith(RobolectricTestRunner::class)
class PriceAlertsQueryTest {

    @Test
    fun storedSubscriptionIsReadBackWithItsAirportsAndDates() = runBlocking {
        val database = app.di.ProviderFactory(null, Provider { RuntimeEnvironment.getApplication() }, 4).get() as LocalDatabase
        val dao = database.priceAlertDao()
        val alert = PriceAlertsEntity(0, "sub-1", listOf("DUB", "ORK"), listOf("STN"), LocalDate.of(2024, 6, 1), LocalDate.of(2024, 6, 30))
        // Stored with id 0; the row read back carries id 1, so the id is assigned on insert.
        dao.runListTransaction(listOf(alert))
        // Retrofit needs a base URL ending in a slash; no converter is added.
        val service = Retrofit.Builder().baseUrl("http://localhost/").build().create(PriceAlertsService::class.java)

        val alerts = PriceAlertsQuery(PriceAlertsRepository(service, dao)).getPriceAlerts()

        assertEquals(listOf(PriceAlertsEntity(1, "sub-1", listOf("DUB", "ORK"), listOf("STN"), LocalDate.of(2024, 6, 1), LocalDate.of(2024, 6, 30))), alerts)
    }
}

package pricealerts

import alertsapi.PriceAlertsInterceptor
import androidx.room.Room
import app.firebase.FirebaseDataCache
import app.firebase.FirebaseDataLoader
import app.firebase.PriceAlertParams
import app.pricealerts.data.PriceAlertsRepository
import com.dravarel.discovery.dataaccess.database.local.LocalDatabase
import com.dravarel.discovery.entity.settings.DateRange
import com.dravarel.discovery.pricealerts.api.PriceAlertsService
import com.dravarel.discovery.stub.backend.BackendServer
import com.google.firebase.FirebaseApp
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.threeten.bp.LocalDate
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The price-alert toggle's subscribe and unsubscribe steps against the stand-in backend and the local table. */
@RunWith(RobolectricTestRunner::class)
class PriceAlertSubscriptionTest {

    @Test
    fun subscribingStoresTheBackendsSubscriptionIdAndUnsubscribingRemovesIt() = runBlocking {
        val application = RuntimeEnvironment.getApplication()
        if (FirebaseApp.getApps(application).isEmpty()) FirebaseApp.initializeApp(application, null)
        val firebaseData = FirebaseDataLoader(FirebaseDataCache())
        val client = OkHttpClient.Builder().addInterceptor(PriceAlertsInterceptor(firebaseData)).build()
        val service = Retrofit.Builder().baseUrl("http://127.0.0.1:${BackendServer.start(0)}/")
            .addConverterFactory(GsonConverterFactory.create()).client(client).build()
            .create(PriceAlertsService::class.java)
        val dao = Room.inMemoryDatabaseBuilder(application, LocalDatabase::class.java).build().priceAlertDao()
        val repository = PriceAlertsRepository(service, dao)
        val start = LocalDate.now().plusDays(10)
        val route = PriceAlertParams(listOf("DUB"), listOf("STN", "BCN"), DateRange(start, start.plusDays(20)))

        val subscription = SubscribeToPriceAlerts(repository, firebaseData).subscribe(route)

        assertEquals(subscription.subscriptionId, repository.fetchAlert(route)?.subscriptionId)
        SwapCommand(repository).refreshToken(subscription.subscriptionId)
        assertNull(repository.fetchAlert(route))
        assertEquals(0, dao.getPriceAlerts().size)
    }
}

package com.dravarel.discovery.dataaccess.api.service

import alertsapi.PriceAlertsInterceptor
import app.firebase.FirebaseDataCache
import app.firebase.FirebaseDataLoader
import app.json.JsonBuilder
import com.dravarel.discovery.dataaccess.api.deserializer.LocalDateDeserializer
import com.dravarel.discovery.dataaccess.api.deserializer.LocalDateTimeDeserializer
import com.dravarel.discovery.dataaccess.api.model.RecommendationContextDto
import com.dravarel.discovery.pricealerts.api.PriceAlertsRegistrationRequest
import com.dravarel.discovery.pricealerts.api.PriceAlertsService
import com.dravarel.discovery.pricealerts.api.PriceAlertsSubscriptionRequest
import com.dravarel.discovery.stub.backend.BackendServer
import com.google.firebase.FirebaseApp
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.temporal.ChronoUnit

/** The app's Retrofit services against the stand-in backend, started in-process. */
@RunWith(RobolectricTestRunner::class)
class BackendServicesTest {

    private lateinit var retrofit: Retrofit

    @Before
    fun startBackend() {
        System.setProperty("discovery.backend.url", "http://127.0.0.1:${BackendServer.start(0)}/")
        val application = RuntimeEnvironment.getApplication()
        if (FirebaseApp.getApps(application).isEmpty()) {
            FirebaseApp.initializeApp(application, null)
        }
        val client = OkHttpClient.Builder()
            .addInterceptor(PriceAlertsInterceptor(FirebaseDataLoader(FirebaseDataCache())))
            .build()
        // The app's Gson, built as its provider builds it.
        val gson = JsonBuilder().registerAdapter(LocalDateTimeDeserializer(), LocalDateTime::class.java)
            .registerAdapter(LocalDateDeserializer(), LocalDate::class.java).build()
        retrofit = Retrofit.Builder().baseUrl(System.getProperty("discovery.backend.url")!!)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).client(client).build()
    }

    @Test
    fun airportsRoutesAndCurrenciesComeFromTheBackendsDataInTheAskedLocale() {
        val airports = retrofit.create(AirportsService::class.java)
        val dublin = airports.getAllAirports("en").blockingGet().single { it.iataCode == "DUB" }
        assertEquals("IE", dublin.country.code)
        assertEquals("EUR", dublin.country.currencyCode)
        val routes = airports.getAllRoutes("en").blockingGet()
        assertTrue(routes.any { it.departureAirport.code == "DUB" && it.arrivalAirport.code == "STN" && it.connectingAirport == null })

        val currencies = retrofit.create(CurrencyService::class.java)
        val german = currencies.getAllCurrencies("de-de").blockingGet().single { it.code == "EUR" }
        val irish = currencies.getAllCurrencies("en-ie").blockingGet().single { it.code == "EUR" }
        assertEquals(",", german.decimalSeparator)
        assertEquals(".", irish.decimalSeparator)
        assertEquals(2, irish.decimalPlaces)
    }

    @Test
    fun faresAreTheCheapestInTheAskedDatesCurrencyAndTripLength() {
        val service = retrofit.create(FareFinderService::class.java)
        val from = LocalDate.now().plusDays(10)
        val to = from.plusDays(9)

        val perDay = service.getCheapestPerDayOneWayFlight("DUB", "STN", "$from", "$to", "GBP").blockingGet().cheapFlightPerDay!!
        assertEquals((0L..9L).map { from.plusDays(it) }, perDay.faresList.map { it.day })
        val prices = perDay.faresList.mapNotNull { it.price }
        assertTrue(prices.isNotEmpty() && prices.all { it.currencyCode == "GBP" })
        assertEquals(prices.minOf { it.value!! }, perDay.minFare!!.price!!.value!!, 0.0)

        val oneWay = service.getCheapestOneWayFlights("DUB", "", "$from", "$to", "EUR", 2, null).blockingGet()
        val outbound = oneWay.cheapestFlightsPerAirport.map { it.cheapFlightModelOutbound }
        assertTrue(outbound.isNotEmpty() && outbound.all { it.departureAirport.iataCode == "DUB" })
        assertEquals(outbound.map { it.price.value }.sorted(), outbound.map { it.price.value })
        assertTrue(outbound.all { !it.departureDate.toLocalDate().isBefore(from) && !it.departureDate.toLocalDate().isAfter(to) })
        // No route between the two: an empty page, which the search shows as no results.
        val none = service.getCheapestOneWayFlights("DUB", "ORK", "$from", "$to", "EUR", 1, null).blockingGet()
        assertTrue(none.cheapestFlightsPerAirport.isEmpty())
        assertEquals(null, none.nextPage)

        val trips = service.getCheapestReturnFlights("DUB", "BCN", "$from", "$to", "$from", "${to.plusDays(5)}", 3, 5, "EUR", 1, null)
            .blockingGet().cheapestFlightsPerAirport.single()
        val length = ChronoUnit.DAYS.between(trips.cheapFlightModelOutbound.departureDate.toLocalDate(), trips.cheapFlightModelInbound.departureDate.toLocalDate())
        assertTrue(length in 3..5)
        assertEquals("BCN", trips.cheapFlightModelInbound.departureAirport.iataCode)
    }

    @Test
    fun recommendationsMatchTheDescriptionAndAnUnknownAirportIsAnHttpError() {
        val service = retrofit.create(RecommendationsService::class.java)
        val today = LocalDate.now()
        val dates = "$today/${today.plusDays(60)}"
        val found = service.getRecommendations(RecommendationContextDto("DUB", dates, "museums, theatre", "en")).blockingGet()
        assertTrue(found.destinations.isNotEmpty())
        assertTrue(found.destinations.all { it.description.contains("museums") || it.description.contains("theatre") })
        assertTrue(found.destinations.any { it.iataCode == "STN" })

        val error = runCatching {
            service.getRecommendations(RecommendationContextDto("XXX", dates, "museums", "en")).blockingGet()
        }.exceptionOrNull()
        assertEquals(404, (error as HttpException).code())
    }

    @Test
    fun priceAlertsKeepTheInstallationsSubscriptions() = runBlocking {
        val service = retrofit.create(PriceAlertsService::class.java)
        val start = LocalDate.now().plusDays(7).toString()
        val end = LocalDate.now().plusDays(37).toString()
        val request = PriceAlertsSubscriptionRequest(listOf("DUB"), listOf("STN"), start, end)
        // Subscribing needs a registered push token.
        assertEquals(401, runCatching { service.subscribe(request) }.exceptionOrNull().let { (it as HttpException).code() })

        service.registerToken(PriceAlertsRegistrationRequest("push-token"))
        val first = service.subscribe(request).subscriptionId
        val second = service.subscribe(request).subscriptionId
        assertNotEquals(first, second)
        service.refreshPrices()
        service.unsubscribe(first)
        assertFalse(runCatching { service.unsubscribe(first) }.isSuccess)
    }
}

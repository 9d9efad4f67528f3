/*
 * Calls each Retrofit service on an in-process backend, with the services taken from
 * AppComponent's providers and cast to their service types. Before each test a fresh server is
 * started, its returned port goes into the backend URL property, and a new component is built. The
 * Rx services are read with blockingGet. The price alert service is called inside runBlocking, and
 * its calls are made directly without blockingGet. Failures are caught with runCatching and
 * checked by their HttpException status code.
 */
package com.dravarel.discovery.dataaccess.api.service

import app.injection.AppComponent
import com.dravarel.discovery.app.AppController
import com.dravarel.discovery.dataaccess.api.model.RecommendationContextDto
import app.sync2.Clock
import com.dravarel.discovery.pricealerts.api.PriceAlertsRegistrationRequest
import com.dravarel.discovery.pricealerts.api.PriceAlertsService
import com.dravarel.discovery.pricealerts.api.PriceAlertsSubscriptionRequest
import com.dravarel.discovery.stub.backend.BackendServer
import kotlinx.coroutines.runBlocking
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
import org.threeten.bp.LocalDate
import org.threeten.bp.temporal.ChronoUnit

/** The app's Retrofit services against the stand-in backend, started in-process. */
@RunWith(RobolectricTestRunner::class)
class BackendServicesTest {

    private lateinit var component: AppComponent

    @Before
    fun startBackend() {
        // BackendServer.start(0) returns the port that goes into the URL. @Before runs per test,
        // so each test gets its own server and component.
        System.setProperty("discovery.backend.url", "http://127.0.0.1:${BackendServer.start(0)}/")
        // The services as the app's own graph builds them (its Retrofit, Gson and interceptors).
        component = AppComponent(Clock(0), RuntimeEnvironment.getApplication() as AppController)
    }

    @Test
    fun airportsRoutesAndCurrenciesComeFromTheBackendsDataInTheAskedLocale() {
        val airports = component.airportsServiceProvider.get() as AirportsService
        // single fails unless exactly one airport has the code DUB.
        val dublin = airports.getAllAirports("en").blockingGet().single { it.iataCode == "DUB" }
        assertEquals("IE", dublin.country.code)
        assertEquals("EUR", dublin.country.currencyCode)
        val routes = airports.getAllRoutes("en").blockingGet()
        // A null connectingAirport marks a route with no stop between DUB and STN.
        assertTrue(routes.any { it.departureAirport.code == "DUB" && it.arrivalAirport.code == "STN" && it.connectingAirport == null })

        val currencies = component.historyStoreProvider.get() as CurrencyService
        // The same EUR currency is asked for in two locales, and the decimal separator must follow
        // the locale.
        val german = currencies.getAllCurrencies("de-de").blockingGet().single { it.code == "EUR" }
        val irish = currencies.getAllCurrencies("en-ie").blockingGet().single { it.code == "EUR" }
        assertEquals(",", german.decimalSeparator)
        assertEquals(".", irish.decimalSeparator)
        assertEquals(2, irish.decimalPlaces)
    }

    @Test
    fun faresAreTheCheapestInTheAskedDatesCurrencyAndTripLength() {
        val service = component.calendarProvider.get() as FareFinderService
        val from = LocalDate.now().plusDays(10)
        val to = from.plusDays(9)

        val perDay = service.getCheapestPerDayOneWayFlight("DUB", "STN", "$from", "$to", "GBP").blockingGet().cheapFlightPerDay!!
        // Days 0 to 9 after from give ten entries, one per day, because to is from plus nine and
        // the range is inclusive.
        assertEquals((0L..9L).map { from.plusDays(it) }, perDay.faresList.map { it.day })
        // Days without a price are skipped, but at least one priced day must remain.
        val prices = perDay.faresList.mapNotNull { it.price }
        assertTrue(prices.isNotEmpty() && prices.all { it.currencyCode == "GBP" })
        assertEquals(prices.minOf { it.value!! }, perDay.minFare!!.price!!.value!!, 0.0)

        val oneWay = service.getCheapestOneWayFlights("DUB", "", "$from", "$to", "EUR", 2, null).blockingGet()
        val outbound = oneWay.cheapestFlightsPerAirport.map { it.cheapFlightModelOutbound }
        assertTrue(outbound.isNotEmpty() && outbound.all { it.departureAirport.iataCode == "DUB" })
        // The prices must already be in ascending order, since sorting them may not change the
        // list.
        assertEquals(outbound.map { it.price.value }.sorted(), outbound.map { it.price.value })
        // Both ends of the window are inclusive: a departure on from or on to passes.
        assertTrue(outbound.all { !it.departureDate.toLocalDate().isBefore(from) && !it.departureDate.toLocalDate().isAfter(to) })
        // No route between the two: an empty page, which the search shows as no results.
        val none = service.getCheapestOneWayFlights("DUB", "ORK", "$from", "$to", "EUR", 1, null).blockingGet()
        assertTrue(none.cheapestFlightsPerAirport.isEmpty())
        assertEquals(null, none.nextPage)

        // Outbound dates run from from to to, return dates from from to to plus five, and the trip
        // length is 3 to 5. The result must be a single fare.
        val trips = service.getCheapestReturnFlights("DUB", "BCN", "$from", "$to", "$from", "${to.plusDays(5)}", 3, 5, "EUR", 1, null)
            .blockingGet().cheapestFlightsPerAirport.single()
        // Days between the outbound and inbound departure dates. For example, leaving on day 10
        // and returning on day 14 gives 4, which is inside 3 to 5.
        val length = ChronoUnit.DAYS.between(trips.cheapFlightModelOutbound.departureDate.toLocalDate(), trips.cheapFlightModelInbound.departureDate.toLocalDate())
        assertTrue(length in 3..5)
        assertEquals("BCN", trips.cheapFlightModelInbound.departureAirport.iataCode)
    }

    @Test
    fun recommendationsMatchTheDescriptionAndAnUnknownAirportIsAnHttpError() {
        val service = component.statsProvider.get() as RecommendationsService
        val today = LocalDate.now()
        // The date range goes out as one string, today and today plus sixty joined by a slash.
        val dates = "$today/${today.plusDays(60)}"
        val found = service.getRecommendations(RecommendationContextDto("DUB", dates, "museums, theatre", "en")).blockingGet()
        assertTrue(found.destinations.isNotEmpty())
        // Every destination's description must mention at least one of the two asked-for terms.
        assertTrue(found.destinations.all { it.description.contains("museums") || it.description.contains("theatre") })
        assertTrue(found.destinations.any { it.iataCode == "STN" })

        val error = runCatching {
            service.getRecommendations(RecommendationContextDto("XXX", dates, "museums", "en")).blockingGet()
        }.exceptionOrNull()
        // The cast requires the failure to be an HttpException, and its code must be 404.
        assertEquals(404, (error as HttpException).code())
    }

    @Test
    fun priceAlertsKeepTheInstallationsSubscriptions() = runBlocking {
        val service = component.recommendationProvider.get() as PriceAlertsService
        val start = LocalDate.now().plusDays(7).toString()
        val end = LocalDate.now().plusDays(37).toString()
        val request = PriceAlertsSubscriptionRequest(listOf("DUB"), listOf("STN"), start, end)
        // Subscribing needs a registered push token.
        assertEquals(401, runCatching { service.subscribe(request) }.exceptionOrNull().let { (it as HttpException).code() })

        service.registerToken(PriceAlertsRegistrationRequest("push-token"))
        val first = service.subscribe(request).subscriptionId
        val second = service.subscribe(request).subscriptionId
        // The same request subscribed twice gets two distinct ids, so subscriptions are not
        // merged.
        assertNotEquals(first, second)
        service.refreshPrices()
        service.unsubscribe(first)
        // Unsubscribing an id a second time fails.
        assertFalse(runCatching { service.unsubscribe(first) }.isSuccess)
    }
}

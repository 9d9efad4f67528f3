package com.dravarel.discovery.app.ui.flights

import android.Manifest
import javax.inject.Provider
import com.dravarel.discovery.dataaccess.database.local.LocalDatabase
import app.nav.flights.RouteSelectionAction
import app.nav.flights.SearchCompleted
import app.nav.flights.SettingsAccepted
import com.dravarel.discovery.R
import com.dravarel.discovery.app.StartedApp
import com.dravarel.discovery.app.StartedApp.find
import com.dravarel.discovery.app.StartedApp.settle
import com.dravarel.discovery.app.StartedApp.texts
import com.dravarel.discovery.app.StartedApp.until
import com.dravarel.discovery.entity.LocationSelection
import com.dravarel.discovery.entity.LocationSelectionModel
import com.dravarel.discovery.entity.RouteDirection
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.Polyline
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The flights results as a user reaches them: home, route selection's search, the settings' apply. */
@RunWith(RobolectricTestRunner::class)
class FlightResultsTest {

    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() {
            StartedApp.backend()
        }
    }

    @Test
    fun aSearchShowsTheBackendsCheapestDealsInThePagerAndOnTheMapAndIsSaved() {
        val (main, results) = openResults()

        val deals = results.flightsAdapter.flightItems.map { it as app.flights.support.FlightItem }
        assertTrue(deals.isNotEmpty())
        assertEquals(deals.size, results.flightsBinding.pager.adapter!!.count)
        assertTrue(deals.all { it.departureAirportIataCode == "DUB" && it.arrivalAirportIataCode == "STN" && it.totalPrice > 0 })
        val map = map(main)
        val line = map.getShapes(Polyline::class.java).single { it.isVisible }
        val ends = map.getShapes(Marker::class.java).filter { it.position in line.points }.map { it.title }
        assertEquals(2, line.points.size)
        assertTrue(ends.contains("Dublin"))

        val history = (app.di.ProviderFactory(null, Provider { main.application }, 4).get() as LocalDatabase).openHelper.readableDatabase
        history.query("SELECT iataCode FROM searchHistoryRoutes ORDER BY iataCode").use {
            assertEquals(listOf("DUB", "STN"), generateSequence { if (it.moveToNext()) it.getString(0) else null }.toList())
        }
        history.close()
        val settings = main.getSharedPreferences("sharedPreferencesPelbeLiaOnMap", 0).getString("searchModel", null)
        assertTrue(settings!!.contains("\"currency\":\"EUR\""))
    }

    @Test
    fun theBellSubscribesTheShownRouteToPriceAlertsAndUnsubscribesIt() {
        val (main, results) = openResults()
        shadowOf(main.application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val bell = results.containerOnMap.footer.footerButton

        bell.performClick()
        assertTrue(until { main.getString(R.string.price_alerts_subscribed_info) in texts(main.window.decorView) })
        val alert = runBlocking { results.viewModel.getPriceAlerts.getPriceAlerts() }.single()
        assertEquals(listOf("DUB") to listOf("STN"), alert.departureAirports to alert.arrivalAirports)
        assertTrue(alert.subscriptionId.isNotEmpty())

        bell.performClick()
        assertTrue(until { main.getString(R.string.price_alerts_unsubscribed_info) in texts(main.window.decorView) })
        assertEquals(0, runBlocking { results.viewModel.getPriceAlerts.getPriceAlerts() }.size)
    }

    /** Starts the app, searches Dublin to Stansted from route selection and applies the settings. */
    private fun openResults(): Pair<MainActivity, PelbeLiaFragment> {
        val main = StartedApp.start()
        val flow = find(main.supportFragmentManager, PelbeLiaMapFragment::class.java)!!.flowNavigator
        val dublin = LocationSelection.AirportSelection("DUB")
        flow.navigator.navigate(RouteSelectionAction(LocationSelectionModel(dublin, RouteDirection.DESTINATION)))
        settle(20)
        flow.navigate(SearchCompleted(dublin, LocationSelection.AirportSelection("STN")))
        settle(20)
        flow.navigate(SettingsAccepted(flow.currentSettingsModel.loadSearchModel()))
        settle(100)
        return main to find(main.supportFragmentManager, PelbeLiaFragment::class.java)!!
    }

    private fun map(main: MainActivity): GoogleMap {
        var map: GoogleMap? = null
        find(main.supportFragmentManager, SupportMapFragment::class.java)!!.getMapAsync { map = it }
        settle(1)
        return map!!
    }
}

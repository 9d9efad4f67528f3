/*
 * Drives the app under Robolectric through a Dublin to Stansted search and checks what the flights
 * screen then shows and does. search steps the map fragment's flow navigator through route
 * selection, a completed search and accepted settings. openResults adds a wait until the
 * PelbeLiaFragment's adapter holds deals. Tests then read state straight from the fragment, the
 * map, the local database, shared preferences and the recorded FirebaseAnalytics calls. Work runs
 * asynchronously, so most checks poll with until, and settle lets queued work run between steps.
 */
package com.dravarel.discovery.app.ui.flights

import android.Manifest
import android.view.View
import android.net.ConnectivityManager
import org.robolectric.shadows.ShadowNetworkCapabilities
import android.widget.TextView
import app.flightitem.FlightItemFragment
import app.flights.support.FlightItem
import app.map.flightinfo.FlightPathPresenter
import com.dravarel.discovery.app.StartedApp.shows
import com.dravarel.discovery.app.ui.home.HomeFragment
import com.dravarel.discovery.app.ui.locationselection.LocationSelectionFragment
import com.dravarel.discovery.app.ui.recommendations.RecommendationFragment
import com.dravarel.discovery.app.ui.settings.main.SettingsFragment
import com.dravarel.discovery.presentation.locationselection.StandaloneLocationSelectionStrategy
import com.dravarel.discovery.stub.backend.BackendServer
import com.google.firebase.analytics.FirebaseAnalytics
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.robolectric.Robolectric
import java.net.ServerSocket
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
import org.robolectric.shadows.ShadowChoreographer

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
        // A logged flights_search_no_internet event would mean the search was treated as offline,
        // so none may be among the recorded calls.
        assertFalse(FirebaseAnalytics.getInstance(main).calls.any { it.toString().startsWith("logEvent(flights_search_no_internet") })
        // The pager shows one page per deal, so its count equals the adapter's list size.
        assertEquals(deals.size, results.flightsBinding.pager.adapter!!.count)
        assertTrue(deals.all { it.departureAirportIataCode == "DUB" && it.arrivalAirportIataCode == "STN" && it.totalPrice > 0 })
        val map = StartedApp.map(main)
        // single throws unless exactly one polyline is visible. The route's ends are its two
        // points, and the markers at those positions supply the airport titles.
        val line = map.getShapes(Polyline::class.java).single { it.isVisible }
        val ends = map.getShapes(Marker::class.java).filter { it.position in line.points }.map { it.title }
        assertEquals(2, line.points.size)
        assertTrue(ends.contains("Dublin"))

        // The factory with variant 4 yields the LocalDatabase, whose readable SQLite database is
        // queried directly and closed afterwards.
        val history = (app.di.ProviderFactory(null, Provider { main.application }, 4).get() as LocalDatabase).openHelper.readableDatabase
        history.query("SELECT iataCode FROM searchHistoryRoutes ORDER BY iataCode").use {
            // generateSequence stops at the first null, which comes once the cursor has no more
            // rows; ORDER BY puts DUB before STN, and use closes the cursor.
            assertEquals(listOf("DUB", "STN"), generateSequence { if (it.moveToNext()) it.getString(0) else null }.toList())
        }
        history.close()
        // The saved search model is JSON text under the key searchModel, and only its currency
        // field is checked for EUR.
        val settings = main.getSharedPreferences("sharedPreferencesPelbeLiaOnMap", 0).getString("searchModel", null)
        assertTrue(settings!!.contains("\"currency\":\"EUR\""))
    }

    @Test
    fun theBellSubscribesTheShownRouteToPriceAlertsAndUnsubscribesIt() {
        val (main, results) = openResults()
        shadowOf(main.application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val bell = results.containerOnMap.footer.footerButton

        // The first tap subscribes the shown route. Each tap is confirmed first by its message
        // text and then by the stored alerts, read through the view model's suspend call inside
        // runBlocking.
        bell.performClick()
        assertTrue(until { main.getString(R.string.price_alerts_subscribed_info) in texts(main.window.decorView) })
        val alert = runBlocking { results.viewModel.getPriceAlerts.getPriceAlerts() }.single()
        assertEquals(listOf("DUB") to listOf("STN"), alert.departureAirports to alert.arrivalAirports)
        // The stored alert must carry a non-empty subscription id.
        assertTrue(alert.subscriptionId.isNotEmpty())

        // A second tap on the same bell unsubscribes, leaving no stored alerts.
        bell.performClick()
        assertTrue(until { main.getString(R.string.price_alerts_unsubscribed_info) in texts(main.window.decorView) })
        assertEquals(0, runBlocking { results.viewModel.getPriceAlerts.getPriceAlerts() }.size)
    }

    @Test
    fun thePanelsButtonsOpenTheLocationChooserForTheirSideTheSettingsTheRouteOnTheMapAndARegionsRecommendations() {
        val (main, results) = openResults()
        // The fragment is looked up again on each call, so each use sees the binding of the
        // fragment shown at that moment.
        fun panel() = find(main.supportFragmentManager, PelbeLiaFragment::class.java)!!.flightsBinding
        assertEquals(listOf("Dublin", "London Stansted"), listOf(panel().secondaryButton.text.toString(), panel().primaryButton.text.toString()))

        // Each pair holds a lambda rather than a button, so the button is read again after each
        // return from the chooser. The secondary button must open the origin's chooser and the
        // primary the destination's, as the strategy argument's routeDirection shows.
        for ((button, side) in listOf({ panel().secondaryButton } to RouteDirection.ORIGIN, { panel().primaryButton } to RouteDirection.DESTINATION)) {
            button().performClick()
            assertTrue(until { shows(main.supportFragmentManager, LocationSelectionFragment::class.java) })
            val chooser = find(main.supportFragmentManager, LocationSelectionFragment::class.java)!!
            assertEquals(side, chooser.requireArguments().getParcelable<StandaloneLocationSelectionStrategy>("strategy")!!.routeDirection)
            main.onBackPressed()
            assertTrue(until { shows(main.supportFragmentManager, PelbeLiaFragment::class.java) })
        }
        // The close button leads to the settings screen, and back returns to the results.
        panel().closeButton.performClick()
        assertTrue(until { shows(main.supportFragmentManager, SettingsFragment::class.java) })
        main.onBackPressed()
        assertTrue(until { shows(main.supportFragmentManager, PelbeLiaFragment::class.java) })

        // The location chooser hides the route's airports; the camera button shows them again.
        val origins = (results.flightInfoMapController as FlightPathPresenter).routeDrawer.originDrawer.markersByIata.values
        origins.forEach { it.isVisible = false }
        find(main.supportFragmentManager, PelbeLiaFragment::class.java)!!.containerOnMap.butCameraLocationSelection.performClick()
        // Lets the camera button's work run before the markers are read.
        settle(2)
        assertTrue(origins.isNotEmpty() && origins.all { it.isVisible })

        // A recommendations region picked in the destination's chooser opens its recommendations.
        panel().primaryButton.performClick()
        assertTrue(until { shows(main.supportFragmentManager, LocationSelectionFragment::class.java) })
        // A recommendations region with no airports is handed to the chooser's view model as if
        // picked, and its name must then appear in the recommendations screen.
        find(main.supportFragmentManager, LocationSelectionFragment::class.java)!!.viewModel.onLocationSelected(
            LocationSelection.RegionSelection("somewhere", "Somewhere", LocationSelection.Type.Recommendations, emptyList(), null, null))
        assertTrue(until { find(main.supportFragmentManager, RecommendationFragment::class.java)?.view?.let { "Somewhere" in texts(it) } == true })
    }

    @Test
    fun aFailedSearchShowsTheErrorWithARetryThatSearchesAgainAndARouteWithoutFlightsSaysSo() {
        // The current URL is kept so that finally can restore it for later tests, even if an
        // assertion fails.
        val backend = System.getProperty("discovery.backend.url")
        // Opening a server socket on port 0 and closing it at once gives a free local port with
        // nothing listening, so the first search cannot connect.
        val port = ServerSocket(0).use { it.localPort }
        System.setProperty("discovery.backend.url", "http://127.0.0.1:$port/")
        try {
            val main = StartedApp.start()
            search(main)
            val error = main.getString(R.string.error_generic_description)
            assertTrue(until { error in texts(main.window.decorView) })
            val results = find(main.supportFragmentManager, PelbeLiaFragment::class.java)!!
            assertTrue(results.flightsAdapter.flightItems.isEmpty())

            // The backend is then started on that same port, so the retry reaches it.
            BackendServer.start(port)
            // The retry is the snackbar's action button, found by its Material id.
            val retry = main.window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_action)
            assertEquals(main.getString(R.string.retry), retry.text.toString())
            retry.performClick()
            // The retry must both fill the list and remove the error text.
            assertTrue(until { results.flightsAdapter.flightItems.isNotEmpty() && error !in texts(main.window.decorView) })

            // A route with no flights (Dublin to Cork) says so.
            results.flightsBinding.primaryButton.performClick()
            assertTrue(until { shows(main.supportFragmentManager, LocationSelectionFragment::class.java) })
            // Only the destination changes here, so the origin stays Dublin from the first search.
            find(main.supportFragmentManager, LocationSelectionFragment::class.java)!!.viewModel.onLocationSelected(LocationSelection.AirportSelection("ORK"))
            assertTrue(until { main.getString(R.string.error_no_flights_description) in texts(main.window.decorView) })
        } finally {
            System.setProperty("discovery.backend.url", backend)
        }
    }

    @Test
    fun bookingWithNoAppForTheLinkOpensTheInstallPromptWhichItsButtonsClose() {
        // The activity is built from the splash screen's next intent, and the controller is kept
        // so the lifecycle can be driven at the end of the test.
        val screen = Robolectric.buildActivity(MainActivity::class.java, StartedApp.next(StartedApp.splash(StartedApp.launcher()))).setup()
        val main = screen.get()
        settle(50)
        search(main)
        // Returns null until a flight item fragment with a view exists.
        fun bookButton() = find(main.supportFragmentManager, FlightItemFragment::class.java)?.view?.findViewById<View>(R.id.btn_location_accept)
        fun book() {
            assertTrue(until { bookButton() != null })
            settle(30) // past the button's throttle, as a user's taps are
            bookButton()!!.performClick()
        }
        fun prompt() = find(main.supportFragmentManager, RCFAInstallFragment::class.java)

        book()
        // Nothing handles the booking link here, so the install prompt opens and
        // rcfa_install_requested is logged.
        assertTrue(until { prompt() != null })
        assertTrue(FirebaseAnalytics.getInstance(main).calls.any { it.toString().startsWith("logEvent(rcfa_install_requested") })
        val exit = prompt()!!.requireView().findViewById<View>(R.id.btn_exit)
        assertTrue(StartedApp.drawn(exit) && StartedApp.drawn(prompt()!!.requireView().findViewById(R.id.iv_no_app)))
        exit.performClick()
        assertTrue(until { shows(main.supportFragmentManager, PelbeLiaFragment::class.java) })

        book()
        assertTrue(until { prompt() != null })
        // The download button leaves the prompt in place. Only coming back to the app, through the
        // pause, stop, restart and resume below, returns to the results.
        prompt()!!.requireView().findViewById<View>(R.id.btn_download).performClick()
        settle(5)
        assertNotNull("the prompt stays until the user comes back", prompt())
        // The user comes back to the app.
        screen.pause().stop().restart().resume()
        assertTrue(until { shows(main.supportFragmentManager, PelbeLiaFragment::class.java) })
    }

    @Test
    fun thePriceAlertsGuideShowsWithTheFirstResultsOnly() {
        // Frames wait for the test's clock, so running animations don't carry it past the guide's five seconds in one step.
        ShadowChoreographer.setPaused(true)
        val main = StartedApp.start()
        fun screen() = find(main.supportFragmentManager, PelbeLiaFragment::class.java)
        fun guideShows() = screen()?.containerOnMap?.tvPriceAlertsAwarenessInfo?.isShown == true
        search(main)
        // The guide appears with the first results and then goes away on its own, which the second
        // until waits for.
        assertTrue(until { guideShows() })
        assertTrue(until { !guideShows() })

        // The second results: the destination button's chooser picks Manchester.
        screen()!!.flightsBinding.primaryButton.performClick()
        assertTrue(until { shows(main.supportFragmentManager, LocationSelectionFragment::class.java) })
        find(main.supportFragmentManager, LocationSelectionFragment::class.java)!!.viewModel.onLocationSelected(LocationSelection.AirportSelection("MAN"))
        assertTrue(until { screen()?.flightsAdapter?.flightItems?.any { (it as FlightItem).arrivalAirportIataCode == "MAN" } == true })
        // Each of sixty single settles gives the guide a chance to appear after the second
        // results, and any one showing it fails the test.
        assertFalse((0 until 60).any { settle(1); guideShows() })
    }

    @Test
    fun offlineHomeAndSearchSayNoInternetAndTheResultsComeWithTheInternetAndStayWithoutIt() {
        val main = StartedApp.start()
        val connectivity = main.getSystemService(ConnectivityManager::class.java)
        // The active network is kept, so the same network object is reported lost and then
        // available again.
        val network = connectivity.activeNetwork!!
        fun internet(up: Boolean) {
            // Going offline replaces the network's capabilities with an empty set, and going
            // online is left to StartedApp.online.
            if (up) StartedApp.online() else shadowOf(connectivity).setNetworkCapabilities(network, ShadowNetworkCapabilities.newInstance())
            // As the system does: a registered callback hears of the network it matches, and of its loss.
            shadowOf(connectivity).networkCallbacks.forEach { if (up) it.onAvailable(network) else it.onLost(network) }
        }
        fun shows(text: Int) = main.getString(text) in texts(main.window.decorView)
        // orEmpty gives an empty list while no results fragment, adapter or list exists.
        fun results() = find(main.supportFragmentManager, PelbeLiaFragment::class.java)?.flightsAdapter?.flightItems.orEmpty()
        // The app starts online: losing its network, with no onAvailable before, says offline.
        internet(false)
        assertTrue(until { shows(R.string.error_no_internet_loading_description) })

        search(main)
        assertTrue(until { shows(R.string.error_no_internet_standalone) && shows(R.string.error_no_internet_description) })
        assertTrue(results().isEmpty())
        internet(true)
        // Coming back online must bring the results without another call to search.
        assertTrue(until { results().isNotEmpty() && !shows(R.string.error_no_internet_standalone) })
        assertFalse(shows(R.string.error_no_internet_loading_description))

        internet(false)
        assertTrue(until { shows(R.string.error_no_internet_loading_description) })
        // Results already shown stay when the network goes again, and only the loading message
        // comes back.
        assertTrue(results().isNotEmpty())
    }

    /** Starts the app and searches Dublin to Stansted. */
    private fun openResults(): Pair<MainActivity, PelbeLiaFragment> {
        val main = StartedApp.start()
        search(main)
        // Waits for deals; settle(10) then lets queued screen work run before the tests read the
        // fragment.
        assertTrue(until { find(main.supportFragmentManager, PelbeLiaFragment::class.java)?.flightsAdapter?.flightItems?.isNotEmpty() == true })
        settle(10)
        return main to find(main.supportFragmentManager, PelbeLiaFragment::class.java)!!
    }

    /** Searches Dublin to Stansted from route selection and applies the settings. */
    private fun search(main: MainActivity) {
        // The flow is driven through the map fragment's flowNavigator rather than by taps, with a
        // settle after each step so the next screen is in place.
        val flow = find(main.supportFragmentManager, PelbeLiaMapFragment::class.java)!!.flowNavigator
        val dublin = LocationSelection.AirportSelection("DUB")
        // Route selection opens with Dublin chosen and the destination side to pick.
        flow.navigator.navigate(RouteSelectionAction(LocationSelectionModel(dublin, RouteDirection.DESTINATION)))
        settle(20)
        flow.navigate(SearchCompleted(dublin, LocationSelection.AirportSelection("STN")))
        settle(20)
        // The accepted settings are those the flow's current settings model loads, so the search
        // runs with them unchanged.
        flow.navigate(SettingsAccepted(flow.currentSettingsModel.loadSearchModel()))
    }
}

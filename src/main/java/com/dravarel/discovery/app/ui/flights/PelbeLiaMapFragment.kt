/*
 * Hosts the flights screen: a Google map fragment and a navigation host in the same view, plus a
 * progress indicator that shows while offline. Both child fragments are created on the first view
 * creation and looked up again after recreation. The search model of the running flow is carried
 * across recreation in the saved-state bundle. Back presses log a cancel event for the settings,
 * calendar or currency screens and then go to the flights navigation handler. Permission results
 * go to the location permission handler, and the view model's subscriptions are cleared in
 * onDestroy.
 */
package com.dravarel.discovery.app.ui.flights

import analytics.AnalyticsTracker
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.work.k0_2
import app.scheduling.PreferenceDispatchers
import com.google.android.gms.maps.SupportMapFragment
import com.dravarel.discovery.R
import com.dravarel.discovery.app.ui.settings.calendar.CalendarFragment
import com.dravarel.discovery.app.ui.settings.currency.CurrencyFragment
import com.dravarel.discovery.app.ui.settings.main.SettingsFragment
import app.databinding.MainContentBinding as FragmentFlightsMapBinding
import com.dravarel.discovery.entity.search.NullableSearchModel
import app.analytics.AnalyticsEvent
import app.analytics.UserAction as SelectionType
import ui.fragments.BackPressHandler
import ui.fragments.FragmentProvider
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject
import app.ui.ConnectivityListener as NetworkListener
import app.ui.ViewLoadedListener
import logging.logDefaultError
import com.google.android.gms.maps.OnMapReadyCallback as GoogleMapInitializer
import app.flights.map.MapInitializer
import app.ui.ViewLoadedListener as MapViewLoadedListener
import app.nav.flights.FlightsNavigationHandler
import app.nav.flights.FlowCoordinator
import app.nav.flights.ScreenStateHolder
import network.NetworkStateMonitor
import app.location2.LocationPermissionHandler
import bd.applyDefaults
import app.settings3.AnalyticsTrackerDelegate as SettingsAnalytics
import app.flights.support.FlightSearchParams as Reason
import descriptors.FragmentDescriptorImpl
import ui.BaseBindingFragment
import app.flights.map.MapViewModel

class PelbeLiaMapFragment : BaseBindingFragment(), BackPressHandler,
    ScreenStateHolder {

    @Inject
    lateinit var backPressedAnalytics: PreferenceDispatchers

    @Inject
    lateinit var fragmentNavigator: FlightsNavigationHandler

    @Inject
    lateinit var flowNavigator: FlowCoordinator

    @Inject
    lateinit var viewModel: MapViewModel

    /**
     * Reads the current child of navHostFragment through k0_2.F, so onViewCreated must have
     * assigned navHostFragment first. Only SettingsFragment, CalendarFragment and CurrencyFragment
     * log a CANCELED event; any other screen logs nothing. The handled flag returned to the caller
     * is whatever handleBack(false) returns.
     */
    override fun handleBackPress(): Boolean {
        val currentFragment = k0_2.F(navHostFragment)
        val analytics = backPressedAnalytics
        when (currentFragment) {
            is SettingsFragment -> (analytics.preferences as SettingsAnalytics)
                .logEvent(AnalyticsEvent(SelectionType.CANCELED.encode("settings")))
            is CalendarFragment -> (analytics.dispatchers as AnalyticsTracker)
                .trackSelection(SelectionType.CANCELED)
            is CurrencyFragment -> (analytics.dispatcher as AnalyticsTracker)
                .trackSelection(SelectionType.CANCELED)
            else ->
                Unit
        }
        return fragmentNavigator.handleBack(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Restore the search model of the running flow
        savedInstanceState?.let {
            flowNavigator.searchModel = k0_2.J(
                it,
                KEY_FLOW_SESSION_MODEL,
                NullableSearchModel::class.java
            ) as NullableSearchModel?
        }
        // The model is assigned before super.onCreate, which restores child fragments, so it is
        // already in place when they are recreated.
        super.onCreate(savedInstanceState)
    }

    @Inject
    lateinit var mapInitializer: MapInitializer

    @Inject
    lateinit var viewLoadedListener: ViewLoadedListener

    /**
     * Assigned in onViewCreated. handleBackPress reads it, so back presses must arrive only after
     * the view is created.
     */
    lateinit var navHostFragment: NavHostFragment

    override val binding: FragmentFlightsMapBinding
        get() = dataBinding as FragmentFlightsMapBinding

    @Inject
    lateinit var locationPermissionDelegate: LocationPermissionHandler

    @Inject
    lateinit var networkListener: NetworkListener

    override fun onDestroy() {
        super.onDestroy()
        (viewModel.disposables as CompositeDisposable).clear()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        // Forwards the grant results and request code unchanged, to the same
        // LocationPermissionHandler type that MainActivity uses.
        locationPermissionDelegate.onRequestPermissionsResult(grantResults, requestCode)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Only a non-null model is written; onCreate reads it back under the same key.
        flowNavigator.searchModel?.let {
            outState.putParcelable(KEY_FLOW_SESSION_MODEL, it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // On first creation the map child is resolved before the nav host. If the map child
        // resolves to null, neither getMapAsync nor the nav host setup runs.
        if (savedInstanceState == null) {
            // The nav host is only set up once the map fragment is available
            (FragmentProvider(TAG_MAP_FRAGMENT, FragmentDescriptorImpl(9))
                .getOrCreateFragment(childFragmentManager, R.id.fragment_map) as SupportMapFragment?)
                ?.let { mapFragment ->
                    mapFragment.getMapAsync(mapInitializer as GoogleMapInitializer)
                    (FragmentProvider(TAG_NAV_HOST, FragmentDescriptorImpl(10))
                        .getOrCreateFragment(childFragmentManager, R.id.flights_nav_host) as NavHostFragment?)
                        ?.let { navHostFragment = it }
                }
        } else {
            // Child fragments were restored by the fragment manager
            (childFragmentManager.findFragmentById(R.id.fragment_map) as SupportMapFragment)
                .getMapAsync(mapInitializer as GoogleMapInitializer)
            // The map is found by container id but the nav host by TAG_NAV_HOST, so both must keep
            // those identifiers or restoration will not find them.
            navHostFragment =
                (childFragmentManager.findFragmentByTag(TAG_NAV_HOST) as NavHostFragment)
        }

        // Binds the indicator to the no-internet loading message; the stream below controls its
        // visibility.
        binding.progressIndicator.bindViewState(
            Reason(R.string.error_no_internet_loading_description)
        )

        // combineLatest emits nothing until both the view-loaded stream and the network state have
        // each emitted once. After that it re-emits on every change of either, keeping only the
        // connection flag. For example, once the view has loaded, a false state makes the
        // indicator VISIBLE and a later true hides it with GONE. Errors go to logDefaultError.
        Observables.combineLatest(
            (viewLoadedListener as MapViewLoadedListener).viewLoadedEvents(),
            (networkListener as NetworkStateMonitor).networkState
        ) { _, isConnected ->
            isConnected
        }
            .applyDefaults()
            .subscribe({ isConnected ->
                binding.progressIndicator.root.visibility =
                    if (isConnected) View.GONE else View.VISIBLE
            }, logDefaultError)
            .addTo(disposables)
    }

    override val layoutId: Int = R.layout.fragment_flights_map

    companion object {
        /**
         * Bundle key shared by onSaveInstanceState and onCreate for the flow's search model.
         */
        private const val KEY_FLOW_SESSION_MODEL = "KEY_FLOW_SESSION_MODEL"

        /**
         * Used on restore to look up the nav host; the map fragment is found by container id
         * instead.
         */
        private const val TAG_NAV_HOST = "TAG_NAV_HOST"
        private const val TAG_MAP_FRAGMENT = "TAG_MAP_FRAGMENT"
    }

}

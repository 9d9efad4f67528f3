/*
 * Hosts the home navigation graph and ties app-wide services to the activity lifecycle. On create
 * it handles either a deep link or a location fetch, and it turns location requests from the view
 * model into a permission dialog whose answer goes to the permission handler. The network monitor
 * is a connectivity callback only between onResume and onPause. The location provider's API client
 * is connected in onStart and disconnected in onStop. Back presses go first to the current
 * navigation fragment, then to the fragment back stack, and finally close the activity.
 */
package com.dravarel.discovery.app.ui.flights

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.fragment.NavHostFragment
import androidx.work.k0_2
import base.BaseBindingActivity
import com.dravarel.discovery.R
import app.databinding.FrameRootBinding as ActivityHomeBinding
import app.holder.ProviderHolder as ActivityDelegate
import ui.fragments.BackPressHandler
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import app.location.LocationProvider
import app.main.MainViewModel
import network.NetworkStateMonitor
import app.flights.support.WindowInsetsListener
import androidx.core.app.ActivityCompat
import app.location2.LocationPermissionHandler
import io.reactivex.rxkotlin.addTo

class MainActivity : BaseBindingActivity() {

    @Inject
    lateinit var mainViewModel: MainViewModel

    @Inject
    lateinit var networkStateMonitor: NetworkStateMonitor

    /**
     * Holds the permission-request subscription made in onCreate and is cleared in onDestroy, so
     * that subscription ends with the activity.
     */
    val disposables = CompositeDisposable()

    @Inject
    lateinit var deepLinkDelegate: ActivityDelegate

    @Inject
    lateinit var locationStateManager: ActivityDelegate

    @Inject
    lateinit var locationPermissionDelegate: LocationPermissionHandler

    override fun createBinding(inflater: LayoutInflater) = ActivityHomeBinding.inflate(inflater)

    /**
     * Requests from the location state manager pass through only while k0_2.M(this) returns false.
     * Each one that passes opens the permission dialog with request code 1001, and
     * onRequestPermissionsResult hands the answer on.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The start's location request asks for the location permission when it is not granted;
        // the answer comes back in onRequestPermissionsResult.
        mainViewModel.locationStateManager.requests.filter { !k0_2.M(this) }
            .subscribe { ActivityCompat.requestPermissions(this, LocationPermissionHandler.locationPermissions, 1001) }
            .addTo(disposables)
        // A handled deep link replaces the default start
        if (!deepLinkDelegate.handleDeepLink(intent)) {
            mainViewModel.fetchLocation()
        }
        findViewById<ViewGroup>(R.id.root).setOnApplyWindowInsetsListener(WindowInsetsListener())
    }

    override fun onDestroy() {
        // CompositeDisposable.clear disposes the subscriptions but leaves the container usable,
        // unlike dispose.
        disposables.clear()
        super.onDestroy()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes the grant results and request code, 1001 for the dialog started in onCreate, to
        // the permission handler unchanged.
        locationPermissionDelegate.onRequestPermissionsResult(grantResults, requestCode)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Handles a deep link that arrives while the activity already exists. The result is
        // ignored here, so no location fetch follows a link that is not handled.
        deepLinkDelegate.handleDeepLink(intent)
    }

    /**
     * Unregisters the same monitor object that onResume registers. The two calls must stay paired
     * so the callback is active only while the activity is in the foreground.
     */
    override fun onPause() {
        (networkStateMonitor.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
            .unregisterNetworkCallback(networkStateMonitor)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        (networkStateMonitor.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
            .registerNetworkCallback(networkStateMonitor.request, networkStateMonitor)
    }

    /**
     * Does nothing once state is saved, because popping the fragment back stack then throws
     * IllegalStateException. Otherwise the fragment that k0_2.F returns for the nav host gets the
     * first chance through BackPressHandler. If it is not a handler, or it returns false, the back
     * stack is popped, and when nothing is left to pop the activity finishes.
     */
    override fun onBackPressed() {
        val primaryFragment = (supportFragmentManager
            .findFragmentById(R.id.home_nav_host) as? NavHostFragment)
            ?.let { navHostFragment -> k0_2.F(navHostFragment) }
        if (!supportFragmentManager.isStateSaved &&
            (primaryFragment !is BackPressHandler || !primaryFragment.handleBackPress())
        ) {
            if (!supportFragmentManager.popBackStackImmediate()) {
                finish()
            }
        }
    }

    /**
     * Connects the provider's API client only when k0_2.M returns true for the provider's context
     * and the client is not already connected.
     */
    override fun onStart() {
        super.onStart()
        val locationProvider = locationStateManager.provider as LocationProvider
        if (k0_2.M(locationProvider.context)) {
            locationProvider.googleApiClient.takeIf { !it.isConnected }?.connect()
        }
    }

    /**
     * Reverses onStart: a connected client first has the provider's location updates removed and
     * is then disconnected.
     */
    override fun onStop() {
        super.onStop()
        val locationProvider = locationStateManager.provider as LocationProvider
        val apiClient = locationProvider.googleApiClient
        apiClient.takeIf { it.isConnected }?.let { client ->
            if (apiClient.takeIf { it.isConnected } != null) {
                locationProvider.fusedLocationClient.removeLocationUpdates(locationProvider)
            }
            client.disconnect()
        }
    }

}

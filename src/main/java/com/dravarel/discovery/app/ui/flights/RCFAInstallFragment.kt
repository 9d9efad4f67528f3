/*
 * Shows an install prompt with a primary button and a close button, and logs an install-requested
 * event only on first creation. The close button posts postEnabled(false) on the navigator at
 * once. The primary button only sets closeScheduled, so that call happens the next time the
 * fragment starts. The flag survives recreation through the saved state.
 */
package com.dravarel.discovery.app.ui.flights

import analytics.AnalyticsTracker
import android.os.Bundle
import android.view.View
import com.dravarel.discovery.R
import app.databinding.ButtonRowBindingBase as FragmentInstallRcfaBinding
import app.analytics.AnalyticsEvent
import javax.inject.Inject
import navigation.DefaultFlightsNavigator
import navigation.FlightsNavigator
import ui.BaseBindingFragment

/**
 * Fragment asking the user to install RCFA.
 */
class RCFAInstallFragment : BaseBindingFragment() {

    @Inject
    lateinit var navigator: FlightsNavigator

    @Inject
    lateinit var installAnalytics: AnalyticsTracker

    /**
     * Set by the primary button and restored in onCreate; while it is true, every onStart posts
     * postEnabled(false).
     */
    var closeScheduled = false

    override val layoutId: Int = R.layout.fragment_install_rcfa

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            // Skipped on recreation, so the event is logged once per prompt.
            installAnalytics.logEvent(AnalyticsEvent("rcfa_install_requested"))
        } else {
            closeScheduled = savedInstanceState.getBoolean(KEY_CLOSE_SCHEDULED, false)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean(KEY_CLOSE_SCHEDULED, closeScheduled)
    }

    override fun onStart() {
        super.onStart()
        if (closeScheduled) {
            (navigator as DefaultFlightsNavigator).postEnabled(false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = dataBinding as FragmentInstallRcfaBinding
        binding.primaryButton.setOnClickListener {
            closeScheduled = true
        }
        binding.closeButton.setOnClickListener {
            (navigator as DefaultFlightsNavigator).postEnabled(false)
        }
    }

    companion object {
        private const val KEY_CLOSE_SCHEDULED = "KEY_CLOSE_SCHEDULED"
    }

}

/*
 * One function object whose constructor picks its behaviour. Type 0 puts the boolean under the
 * captured key in a preferences editor. Type 1 reads the argument as a Boolean flag, logs
 * "flights_empty_action" when value is true, then reports the flag with the SETTINGS target to the
 * view model's analytics.
 */
package app.airports

import android.content.SharedPreferences
import app.analytics.AnalyticsEvent
import app.miretor.BackTarget
import com.dravarel.discovery.presentation.flights.FlightsViewModel

class PreferenceChangeLambda : Function1<Any?, Unit> {

    constructor(key: String, value: Boolean) {
        this.type = 0
        this.captured = key
        this.value = value
    }

    constructor(viewModel: FlightsViewModel, value: Boolean) {
        this.type = 1
        this.captured = viewModel
        this.value = value
    }

    /**
     * The argument must be an editor for type 0 and a Boolean otherwise, or the cast throws
     * ClassCastException.
     */
    override fun invoke(param: Any?) {
        when (type) {
            0 -> {
                val editor = param as SharedPreferences.Editor
                editor.putBoolean(captured as String, value)
            }
            else -> {
                val flag = param as Boolean
                if (value) {
                    val viewModel = captured as FlightsViewModel
                    val analytics = viewModel.flightsAnalytics
                    val event = AnalyticsEvent("flights_empty_action")
                    analytics.logEvent(event)
                }
                val viewModel = captured as FlightsViewModel
                val analytics = viewModel.flightsAnalytics
                val target = BackTarget.SETTINGS
                analytics.trackFlightsChange(target, flag)
            }
        }
    }

    /**
     * Any value other than 0 takes the view-model branch.
     */
    private val type: Int
    private val captured: Any
    private val value: Boolean
}

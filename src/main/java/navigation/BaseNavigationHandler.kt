/*
 * The generic base of a screen's navigation: R is the type of the results handed back and D the
 * type of the destinations. The subscription to the bus follows the owner's start and stop. handle
 * unwraps each non-empty OptionalValue, clears the bus, and turns the value into one of the three
 * abstract calls.
 */
package navigation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.nav.flights.EventBus
import app.nav.flights.FlagState
import app.nav.flights.ParamEvent
import app.nav.flights.PopDefault
import app.nav.flights.ValueEvent
import io.reactivex.disposables.Disposable
import resource.OptionalValue

/**
 * Runs the navigation that a bus asks for while its screen is started: a destination is opened, a
 * result goes back to the screen below, and a flag steps back. Each event is handled once; the bus
 * is then cleared, so a restart does not replay it.
 */
abstract class BaseNavigationHandler<R, D>(lifecycleOwner: LifecycleOwner, private val bus: EventBus) {

    private var subscription: Disposable? = null

    init {
        lifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            when (event) {
                // A new subscription on each start, so events reach handle only between start and
                // stop.
                Lifecycle.Event.ON_START -> subscription = bus.subject.subscribe { handle(it as OptionalValue) }
                Lifecycle.Event.ON_STOP -> subscription?.dispose()
                else -> Unit
            }
        })
    }

    @Suppress("UNCHECKED_CAST")
    private fun handle(event: OptionalValue) {
        // An empty value means the cleared state, including the one this method posts next, and it
        // is ignored.
        val value = event.value ?: return
        // The bus is cleared before dispatch, so navigation that stops and restarts the owner
        // during the call does not get the same event again.
        bus.subject.onNext(OptionalValue())
        // Values of other types are cleared but start nothing; the casts to D and R are unchecked.
        when (value) {
            is ValueEvent -> navigateTo(value.value as D)
            is ParamEvent -> onFlowResult((value.value as PopDefault).data as R)
            is FlagState -> handleBack(value.enabled)
        }
    }

    /** Hands [data] back to the screen below the current one. */
    abstract fun onFlowResult(data: R)

    /** Steps back; [force] pops without asking the current screen. */
    abstract fun handleBack(force: Boolean): Boolean

    /** Opens the screen of [destination]. */
    abstract fun navigateTo(destination: D)
}

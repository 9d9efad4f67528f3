/*
 * Packs many small one-argument functions into one class: the constructor's type code picks, in
 * invoke, which branch runs on the untyped input. Each branch casts the input to the type it
 * needs, so a value of the wrong kind throws ClassCastException. Several branches hand off to the
 * helper methods below, which switch on the same code again to choose a cleanup action, a log
 * message or a journey direction.
 */
package lambdas

import android.animation.Animator
import android.animation.AnimatorSet
import android.location.Location
import android.view.View
import android.view.ViewPropertyAnimator
import androidx.savedstate.SavedStateRegistryOwner
import androidx.work.impl.model.WorkSpec
import animation.AnimationUtils2
import com.dravarel.discovery.R
import com.dravarel.discovery.entity.Coordinates
import com.dravarel.discovery.entity.JourneyModel
import com.dravarel.discovery.entity.JourneyType
import app.flightitem.ChartData
import app.flightitem.FlightDateError
import app.flightitem.JourneyWrapper
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import app.flights.support.JourneyLeg
import logging.Logger
import model.ValuePair

/** A set of small functions; [type] selects which one this instance performs. */
class FragmentLambda(private val type: Int) : (Any?) -> Any? {

    /**
     * Returns the branch's result, or Unit for branches that only act, so one class can serve as
     * mapper, side effect or timer factory.
     */
    override fun invoke(input: Any?): Any? {
        return when (type) {
            // Null when the view has no parent or its parent is not a View.
            0 -> (input as View).parent as? View
            1 -> (input as View).getTag(R.id.view_tree_saved_state_registry_owner) as? SavedStateRegistryOwner
            2 -> if ((input as WorkSpec).isPeriodic) "Periodic" else "OneTime"
            // These codes only free resources; release picks the action by the same type code.
            3, 4, 6, 8, 27, 28 -> {
                release(input)
                Unit
            }
            5 -> {
                (input as ViewPropertyAnimator).cancel()
                Unit
            }
            // Value of the first capture group, or null if that group took no part in the match.
            7 -> (input as MatchResult).groups[1]?.value
            9 -> (input as ValuePair).first()
            10 -> (input as ValuePair).second()
            11 -> Coordinates(input as Location)
            12, 13, 14 -> {
                // The cast to Throwable makes Kotlin pick the invoke(Throwable) overload, so this
                // logs instead of recursing into this method.
                invoke(input as Throwable)
                Unit
            }
            15 -> input as Boolean
            16 -> Unit
            // Emits once after 30 ms; code 24 does the same as a Single after 10 s.
            17 -> Flowable.timer(30L, TimeUnit.MILLISECONDS)
            // The lower code of each pair maps to OUTBOUND and the higher to INBOUND: 18, 20 and
            // 22 give OUTBOUND, while 19, 21 and 23 give INBOUND.
            18, 19 -> toFlightLegJourney(input as FlightDateError)
            20, 21 -> toChartJourney(input as ChartData)
            22, 23 -> toLegJourney(input as JourneyLeg)
            24 -> Single.timer(10L, TimeUnit.SECONDS)
            25 -> (input as Pair<*, *>).second as JourneyWrapper
            26 -> (input as JourneyWrapper).journey
            else -> {
                // Reached by code 29 and any unlisted code; an input that is not a Throwable
                // throws ClassCastException here.
                invoke(input as Throwable)
                Unit
            }
        }
    }

    /**
     * A null value is ignored for every code; 27, 28 and unlisted codes treat the value as an
     * AnimatorSet.
     */
    fun release(value: Any?) {
        when (type) {
            3 -> if (value != null) {
                val animator = value as Animator
                animator.cancel()
                animator.removeAllListeners()
            }
            4, 6 -> {
                // Nothing to release.
            }
            8 -> (value as Disposable?)?.dispose()
            else -> (value as AnimatorSet?)?.let(AnimationUtils2::release)
        }
    }

    /**
     * The type code picks the message: 12 and 13 share one, and every code other than 12 to 14
     * gets the network-listener message.
     */
    fun invoke(error: Throwable) {
        when (type) {
            12 -> Logger.error(error, "Error during switching fragments")
            13 -> Logger.error(error, "Error during switching fragments")
            14 -> Logger.error(error, "An error occurred when observing deep links in navigator")
            else -> Logger.error(error, "An error occurred while subscribed to network listener and mapLoaded listener")
        }
    }

    fun toChartJourney(data: ChartData): JourneyModel<*> =
        when (type) {
            20 -> JourneyModel(JourneyType.OUTBOUND, data)
            else -> JourneyModel(JourneyType.INBOUND, data)
        }

    fun toFlightLegJourney(leg: FlightDateError): JourneyModel<*> =
        when (type) {
            18 -> JourneyModel(JourneyType.OUTBOUND, leg)
            else -> JourneyModel(JourneyType.INBOUND, leg)
        }

    fun toLegJourney(leg: JourneyLeg): JourneyModel<*> =
        when (type) {
            22 -> JourneyModel(JourneyType.OUTBOUND, leg)
            else -> JourneyModel(JourneyType.INBOUND, leg)
        }

    companion object {

        val workTypeLabel = FragmentLambda(2)

        val animatorCanceller = FragmentLambda(5)

        val noOp = FragmentLambda(6)

        val resolveLocation = FragmentLambda(7)

        val readFirst = FragmentLambda(9)

        val readSecond = FragmentLambda(10)

        val toCoordinates = FragmentLambda(11)

        val logSwitchError = FragmentLambda(12)

        val logSwitchErrorSecond = FragmentLambda(13)

        val logDeepLinkError = FragmentLambda(14)

        val identityBoolean = FragmentLambda(15)

        val ignoreBoolean = FragmentLambda(16)

        val flowableRetryDelay = FragmentLambda(17)

        @JvmField
        val outboundJourney = FragmentLambda(18)

        @JvmField
        val inboundJourney = FragmentLambda(19)

        @JvmField
        val outboundModel = FragmentLambda(20)

        @JvmField
        val inboundModel = FragmentLambda(21)

        @JvmField
        val outboundLeg = FragmentLambda(22)

        @JvmField
        val inboundLeg = FragmentLambda(23)

        val retryAfterDelay = FragmentLambda(24)

        val extractJourneyWrapper = FragmentLambda(25)

        val unwrapSource = FragmentLambda(26)

        val logDefaultError = FragmentLambda(29)
    }
}

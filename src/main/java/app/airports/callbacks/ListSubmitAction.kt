/*
 * Runs the second half of an airport list transition: id 0 submits the items and animates the
 * background from 0 to 1, and any other id submits them and fades the list back to alpha 1.
 */
package app.airports.callbacks

import actions.DatabaseAction
import com.dravarel.discovery.app.ui.airports.AirportsFragment
import kotlin.jvm.internal.Lambda

class ListSubmitAction(val fragment: AirportsFragment, val items: List<Any>, val id: Int) :
    Lambda<Any>(0), DatabaseAction {

    override fun invoke(): Any {
        when (id) {
            0 -> {
                fragment.updateAirports(items)
                fragment.animateBackground(0f, 1f, AnimationEndAction.onBackgroundShown)
            }

            else -> {
                fragment.updateAirports(items)
                fragment.animateListAlpha(1f, AnimationEndAction.onListShown)
            }
        }
        return Unit
    }
}

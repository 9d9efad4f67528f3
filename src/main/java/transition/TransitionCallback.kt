/*
 * A transition listener that makes the view visible when the transition ends, then unregisters
 * itself so later runs of that transition leave the view alone.
 */
package transition

import android.view.View
import androidx.fragment.app.Fragment
import androidx.transition.Transition
import androidx.transition.TransitionListenerAdapter

/** Shows [view] again once the fade back to [fragment] ends and takes itself off the transition. */
class TransitionCallback(private val view: View, private val fragment: Fragment, private val kind: Int) :
    TransitionListenerAdapter() {

    override fun onTransitionEnd(transition: Transition) {
        view.visibility = View.VISIBLE
        transition.removeListener(this)
    }
}

/*
 * Yields the view itself first, then, only if it is a group, everything from its viewTreeWalker
 * sequence.
 */
package app.views

import android.view.View
import android.view.ViewGroup

class ViewWalkerSuspendLambda(
    private val view: View
) {

    suspend operator fun SequenceScope<View>.invoke() {
        yield(view)
        if (view is ViewGroup) {
            yieldAll(view.viewTreeWalker)
        }
    }
}

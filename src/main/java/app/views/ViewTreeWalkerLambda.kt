/*
 * Yields each direct child of the group in index order, and right after any child that is itself a
 * group, everything that child's viewTreeWalker sequence yields.
 */
package app.views

import android.view.View
import android.view.ViewGroup

class ViewTreeWalkerLambda(
    private val parentGroup: ViewGroup
) {

    suspend operator fun SequenceScope<View>.invoke() {
        for (index in 0 until parentGroup.childCount) {
            val child = parentGroup.getChildAt(index)
            yield(child)
            if (child is ViewGroup) {
                yieldAll(child.viewTreeWalker)
            }
        }
    }
}

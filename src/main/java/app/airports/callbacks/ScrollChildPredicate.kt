/*
 * Predicate that takes a child index of the recycler view, looks up that child's view holder, and
 * tests the holder's type, with the kind fixed at construction choosing the test. Every kind goes
 * through the same invoke, which casts the argument to Number, so a non-numeric argument throws
 * ClassCastException.
 */
package app.airports.callbacks

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.discovery.home.HistoryItemViewHolder
import app.history5.HistoryEntryViewHolder
import kotlin.jvm.internal.Lambda

class ScrollChildPredicate(val recyclerView: RecyclerView, val kind: Int): Function1<Any?, Any?>, Lambda<Any?>(1) {

    fun isChildOfType(i: Int): Boolean {

        when (kind) {

            0-> {
                val view: View? = recyclerView.getChildAt(i)
                val holder: RecyclerView.ViewHolder? =
                    view?.let(recyclerView::getChildViewHolder)
                // For kind 0, a missing child counts as true, because a null holder is neither a
                // TextViewHolder nor a ChipViewHolder; kinds 1 and 2 return false for a missing
                // child.
                return !(holder is TextViewHolder || holder is ChipViewHolder)
            }
            1-> {
                val child =
                    recyclerView.getChildAt(i)
                return if (child != null) {
                    (recyclerView.getChildViewHolder(child) is
                            HistoryItemViewHolder)
                } else false
            }
            else-> {
                val child =
                    recyclerView.getChildAt(i)
                return if (child != null) {
                    (recyclerView.getChildViewHolder(child) is
                            HistoryEntryViewHolder)
                } else false
            }
        }

    }

    /**
     * All three branches make the same call; the kind check inside isChildOfType decides which
     * test runs.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind){
            0-> isChildOfType((p1 as Number).toInt())
            1-> isChildOfType((p1 as Number).toInt())
            else-> isChildOfType((p1 as Number).toInt())
        }
    }
}

/*
 * A `RecyclerView` adapter base that reads count, ids and view types from an observable `items`
 * list. Any assignment to `items` triggers a full `notifyDataSetChanged`. Subclasses supply a
 * factory that builds holders per view type, and binding hands the item at the position to the
 * holder's `bind`.
 */
package y7

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kotlin.properties.Delegates

/**
 * Extension with observability on view items, plus list adapter
 */
abstract class Adapter2<T : BaseItem> : RecyclerView.Adapter<ViewHolder2<T>>() {

  abstract fun viewHolderFactory(): (LayoutInflater, ViewGroup, Int) -> ViewHolder2<*>
  final override fun getItemCount() = items.size
  /**
   * `RecyclerView` uses these ids only when stable ids are enabled.
   */
  override fun getItemId(position: Int) = items[position].itemId
  final override fun getItemViewType(position: Int) = items[position].viewType()
  override fun onBindViewHolder(holder: ViewHolder2<T>, position: Int) {
    bindItem(holder, position)
  }

  @Suppress("UNCHECKED_CAST")
  final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder2<T> {
    val factory = viewHolderFactory()
    // The cast is unchecked, so the factory must return a holder for `T` for every view type the
    // items report.
    return factory(LayoutInflater.from(parent.context), parent, viewType) as ViewHolder2<T>
  }

  override fun onViewRecycled(holder: ViewHolder2<T>) {
    onRecycled(holder)
  }

  /**
   * This is final and empty, so subclasses cannot react to attach events.
   */
  final override fun onViewAttachedToWindow(holder: ViewHolder2<T>) {}

  open fun bindItem(vh: ViewHolder2<T>, position: Int) {
    items[position].also(vh::bind)
  }

  open fun onRecycled(holder: ViewHolder2<T>) {}

  /**
   * Even assigning an equal list rebinds every row, because no diffing is done.
   */
  open var items: List<T> by Delegates.observable(emptyList()) { _, _, _ ->
    notifyDataSetChanged()
  }
}

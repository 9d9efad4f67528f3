package app.divider

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.flights2.StrategyChangeTask
import app.dispatch2.ActivityProvider

class SeparatorItemDecoration(
    context: Context,
    orientation: Int,
    dividerItem: DividerItem,
    private val drawPredicate: (Int) -> (Boolean),
    private val offsetProvider: ((RecyclerView.ViewHolder) -> ItemDecoration?)?
) : DividerItemDecoration(context, orientation) {

    /**
     * Created on first use, which happens in onDraw.
     */
    private val divider: DividerDecoration by lazy(StrategyChangeTask(1, this, context, dividerItem))
    private val defaultInsets: Rect by lazy(ActivityProvider(this, 20))
    /**
     * A working copy reset from defaultInsets for every item, so one item's overrides never carry
     * over to the next.
     */
    private val insets: Rect = Rect(defaultInsets)

    /**
     * If you want to change the size of the item in the recyclerView,
     *overrides this method and set the size you want in the outRect
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val holder = parent.getChildViewHolder(view)
        // Reset first because the same Rect is reused across calls.
        insets.set(defaultInsets)
        when (val itemDecoration = offsetProvider?.invoke(holder)) {
            is PaddingDecoration -> insets.top = itemDecoration.top
            is BottomDecoration -> insets.bottom = itemDecoration.bottom
            is MarginDecoration -> insets.set(itemDecoration.left, itemDecoration.top, itemDecoration.right, itemDecoration.bottom)
            // Items without a provider or decoration keep the default insets.
            null, NoDecoration -> {}
        }
        outRect.set(insets)
    }

    /**
     * Draws the divider below each child, except the last one, for which [drawPredicate]
     * returns true.
     */
    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left: Int = parent.paddingLeft + divider.horizontalInset
        val right: Int = parent.width - parent.paddingRight - divider.horizontalInset
        val height = divider.drawable.intrinsicHeight

        // Subtracting one skips the last visible child so no divider is drawn under it.
        val childCount = parent.childCount - 1
        for (i in 0 until childCount) {
            val child: View = parent.getChildAt(i)

            if (!drawPredicate(i)) continue
            val params = child.layoutParams as RecyclerView.LayoutParams
            // The divider is centred on the child's bottom edge plus margin, e.g. height 2 moves
            // top up by 1.
            val top: Int = child.bottom + params.bottomMargin + offset - height / 2
            divider.drawable.setBounds(left, top, right, top + height)
            divider.drawable.draw(c)
        }
    }
}

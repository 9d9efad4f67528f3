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
    @Suppress("UNCHECKED_CAST")
    private val divider: DividerDecoration by lazy(StrategyChangeTask(1, this, context, dividerItem) as () -> DividerDecoration)
    @Suppress("UNCHECKED_CAST")
    private val defaultInsets: Rect by lazy(ActivityProvider(this, 20) as () -> Rect)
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
            is BottomInset -> insets.bottom = itemDecoration.bottom
            is MarginDecoration -> insets.set(itemDecoration.left, itemDecoration.top, itemDecoration.right, itemDecoration.bottom)
            // Items without a provider or decoration keep the default insets.
            null, NoDecoration.EMPTY -> {}
        }
        outRect.set(insets)
    }

    /**
     * Draws the divider below each child, except the last one, for which [drawPredicate]
     * returns true.
     */
    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left: Int = parent.paddingLeft + divider.offset
        val right: Int = parent.width - parent.paddingRight - divider.offset
        val height = divider.divider.intrinsicHeight

        // Subtracting one skips the last visible child so no divider is drawn under it.
        val childCount = parent.childCount - 1
        for (i in 0 until childCount) {
            val child: View = parent.getChildAt(i)

            if (!drawPredicate(i)) continue
            val params = child.layoutParams as RecyclerView.LayoutParams
            // The divider is centred in the gap below the child (its margin plus the vertical
            // spacing), e.g. height 2 moves top up by 1.
            val top: Int = child.bottom + params.bottomMargin + verticalSpacing - height / 2
            divider.divider.setBounds(left, top, right, top + height)
            divider.divider.draw(c)
        }
    }
}

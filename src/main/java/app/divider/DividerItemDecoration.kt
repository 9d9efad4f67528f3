/*
 * The dimension is read once at construction, as whole pixels, and the vertical spacing is the
 * same value as the horizontal.
 */
package app.divider

import android.content.Context
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView

/** A list decoration that spaces every row by the dimension [spacingRes] on each side. */
abstract class DividerItemDecoration(context: Context, @DimenRes spacingRes: Int) : RecyclerView.ItemDecoration() {
    val horizontalSpacing: Int = context.resources.getDimensionPixelSize(spacingRes)
    val verticalSpacing: Int = horizontalSpacing
}

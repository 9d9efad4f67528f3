package extensions

import android.content.Context
import androidx.annotation.DimenRes

/** The dimension's size in whole pixels. */
fun Context.dimensionPixelSize(@DimenRes id: Int): Int = resources.getDimensionPixelSize(id)

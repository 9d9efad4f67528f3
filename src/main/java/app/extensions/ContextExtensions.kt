package app.extensions

import android.content.Context
import androidx.annotation.DimenRes

/** The dimension [id] in whole pixels. */
fun Context.dimenPixelSize(@DimenRes id: Int): Int = resources.getDimensionPixelSize(id)

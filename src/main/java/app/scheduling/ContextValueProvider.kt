/*
 * Returns a value picked by kind each time it is invoked with no arguments. Kind 0 launches an
 * activity with the new-task flag. Kinds 1 and 2 give the screen height and width in pixels, kind
 * 3 a dimension in pixels, and any other kind the alpha of a map colour.
 */
package app.scheduling

import android.content.Context
import android.content.Intent
import android.graphics.Color
import com.dravarel.discovery.R
import app.resources.ResourceLoader
import kotlin.jvm.internal.Lambda

class ContextValueProvider(
    val context: Context,
    val kind: Int,
) : Lambda<Any?>(0), () -> Any? {

    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                context.startActivity(Intent().addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }
            1 -> readMetric()
            2 -> readMetric()
            3 -> readMetric()
            else -> readMetric()
        }
    }

    /**
     * Kind 3 gives 0 when resources is null. The else branch returns an alpha between 0 and 255
     * from the loaded colour.
     */
    fun readMetric(): Int = when (kind) {
        1 -> context.resources.displayMetrics.heightPixels
        2 -> context.resources.displayMetrics.widthPixels
        3 -> context.resources?.getDimensionPixelSize(R.dimen.cheap_flights_height) ?: 0
        else -> Color.alpha(ResourceLoader.getColor(context, R.color.mapColor))
    }
}

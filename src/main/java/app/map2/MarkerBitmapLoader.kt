/*
 * Builds a map marker BitmapDescriptor for a fixed index, as a no-argument function that lazy can
 * take, so each icon is created on first use through the manager's context resources.
 */
package app.map2

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.dravarel.discovery.R
import androidx.core.graphics.drawable.toBitmap
import icons.bitmapDescriptorFromResource

internal class MarkerBitmapLoader(private val manager: MarkerManager, private val index: Int) : () -> BitmapDescriptor {

    /**
     * Every branch, else included, calls createBitmapDescriptor, so only that method's index
     * switch decides the icon.
     */
    override fun invoke(): BitmapDescriptor {
        return when (index) {
            1 -> createBitmapDescriptor()
            2 -> createBitmapDescriptor()
            3 -> createBitmapDescriptor()
            0 -> createBitmapDescriptor()
            else -> createBitmapDescriptor()
        }
    }

    private fun createBitmapDescriptor(): BitmapDescriptor {
        // Index 0 gives the destination marker, 1 to 3 give blue, yellow and red, and any other
        // index, such as 4, gives grey.
        return when (index) {
            0 -> {
                // The !! throws if create returns null for this resource.
                VectorDrawableCompat.create(
                    manager.context.resources,
                    R.drawable.marker_destination,
                    null
                )!!.let {
                    BitmapDescriptorFactory.fromBitmap(it.toBitmap())
                }
            }
            1 -> {
                manager.context.bitmapDescriptorFromResource(R.drawable.marker_blue)
            }
            2 -> {
                manager.context.bitmapDescriptorFromResource(R.drawable.marker_yellow)
            }
            3 -> {
                manager.context.bitmapDescriptorFromResource(R.drawable.marker_red)
            }
            else -> {
                manager.context.bitmapDescriptorFromResource(R.drawable.marker_grey)
            }
        }
    }
}

/*
 * Runs once the pin has faded out: it sets the chooser pin's image to the given drawable and then
 * fades the pin back to full opacity.
 */
package app.ui.observers

import androidx.annotation.DrawableRes
import com.dravarel.discovery.app.ui.locationchooser.LocationChooserFragment

/** Once the pin has faded out: shows the new pin image and fades it back in (kind 4, the only kind). */
class PinImageAction(
    private val fragment: LocationChooserFragment,
    @DrawableRes private val icon: Int,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        fragment.binding.chooserPin.setImageResource(icon)
        // The empty lambda means nothing more runs when the fade-in ends.
        fragment.fadeTo(1.0f) {}
    }
}

/*
 * Two shared no-op view callbacks, which Java code reads as static fields through @JvmField.
 */
package viewanimation

import android.view.View

/** What a view's fade does besides fading: nothing before it shows, nothing after it hides. */
object AnimationCallbacks {
    @JvmField
    val showAction: (View) -> Unit = {}

    @JvmField
    val hideAction: (View) -> Unit = {}
}

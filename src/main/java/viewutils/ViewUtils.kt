/*
 * Fragment helpers for resources read on first use, plus the text-view factories for a date-range
 * header's four switchers. The lazy values are cached after the first read. That read must happen
 * while the fragment is attached, because resources and requireContext need its context.
 */
@file:JvmName("ViewUtils")

package viewutils

import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.databinding.AbstractTickerBinding
import app.widget.TextViewFactory

/** An integer resource of the fragment, read when first used. */
fun Fragment.integerResource(id: Int): Lazy<Int> = lazy { resources.getInteger(id) }

/** A drawable resource of the fragment, loaded when first used. */
fun Fragment.drawableResource(id: Int): Lazy<Drawable?> = lazy { ContextCompat.getDrawable(requireContext(), id) }

/**
 * Gives the date-range header's switchers their text views: the day names (first and third) as
 * labels, left and right, and the dates (second and fourth) in the switchers' own style.
 */
fun setRangeHeader(header: AbstractTickerBinding) {
    // The first and third factories are built from the context, the second and fourth from their
    // own switcher.
    val context = header.root.context
    header.firstSwitcher.setFactory(TextViewFactory(context, 1))
    header.secondSwitcher.setFactory(TextViewFactory(header.secondSwitcher, 3))
    header.thirdSwitcher.setFactory(TextViewFactory(context, 2))
    header.fourthSwitcher.setFactory(TextViewFactory(header.fourthSwitcher, 3))
}

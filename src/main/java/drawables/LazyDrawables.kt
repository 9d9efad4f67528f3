package drawables

import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/** A drawable of the fragment's context, loaded on first use. */
fun Fragment.lazyDrawable(@DrawableRes id: Int): Lazy<Drawable> = lazy { ContextCompat.getDrawable(requireContext(), id)!! }

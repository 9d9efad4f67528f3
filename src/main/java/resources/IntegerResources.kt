package resources

import androidx.annotation.IntegerRes
import androidx.fragment.app.Fragment

/** An integer of the fragment's resources, read on first use. */
fun Fragment.integerResource(@IntegerRes id: Int): Lazy<Int> = lazy { resources.getInteger(id) }

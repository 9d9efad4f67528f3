/*
 * Adds a graph id property to navigation host fragments, stored outside the fragment.
 */
package navigation

import androidx.navigation.fragment.NavHostFragment
import java.util.WeakHashMap

/**
 * A weak map, so an entry goes away with its fragment.
 */
private val graphIds = WeakHashMap<NavHostFragment, Int>()

/** The graph id a navigation host fragment shows; 0 means none yet. */
var NavHostFragment.f: Int
    get() = graphIds[this] ?: 0
    set(value) {
        graphIds[this] = value
    }

/*
 * Returns true for any key the wrapped Bundle does not contain.
 */
package app.bundle.filter

import android.os.Bundle

class BundleKeyAbsentPredicate(private val bundle: Bundle) : (String) -> Boolean {
    override fun invoke(key: String): Boolean =
            !bundle.containsKey(key)
}

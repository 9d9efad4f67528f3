/*
 * A delegate that stores one value, null at first, and reads it back unchecked.
 */
package delegates

import kotlin.reflect.KProperty

/**
 * Property delegate that hands the value it replaces to [release], so a new animator (or null)
 * stops the previous one.
 */
class ReleasingProperty(private val release: (Any?) -> Any?) {
    private var value: Any? = null

    @Suppress("UNCHECKED_CAST")
    operator fun <T> getValue(thisRef: Any?, property: KProperty<*>): T = value as T

    operator fun setValue(thisRef: Any?, property: KProperty<*>, newValue: Any?) {
        // Release runs before the swap, so it receives null on the first set and the same object
        // when that object is set again.
        release(value)
        value = newValue
    }
}

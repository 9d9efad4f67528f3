/*
 * Reduces two filter changes by keeping only the newer value, with the flag set to the inverse of
 * invert.
 */
package app.state6

import app.filter.FilterChange

internal class ToggleValueReducer(private val invert: Boolean) : (FilterChange<Any?>, FilterChange<Any?>) -> FilterChange<Any?> {
    override fun invoke(p1: FilterChange<Any?>, newValue: FilterChange<Any?>): FilterChange<Any?> {
        // The first change is ignored; with invert true, the result's flag is false.
        return FilterChange(newValue.value, !invert)
    }
}

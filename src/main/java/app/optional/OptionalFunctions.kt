/*
 * Two function values for Rx steps: keep OptionalValues that hold a value, then unwrap them.
 */
package app.optional

import resource.OptionalValue

/** Filters and unwraps OptionalValue in Rx chains. */
object OptionalFunctions {

    @JvmField
    val isPresent: (OptionalValue) -> Boolean = { it.hasValue() }

    @JvmField
    val unwrap: (OptionalValue) -> Any? = { it.value }
}

/*
 * Function object that reports whether an OptionalValue holds a value.
 */
package app.nav.flights

import resource.OptionalValue

object HasValueReference : (OptionalValue) -> Boolean {

    override fun invoke(optional: OptionalValue): Boolean = optional.hasValue()
}

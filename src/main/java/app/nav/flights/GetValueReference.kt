/*
 * Function object that reads an OptionalValue's value and casts it to BaseState.
 */
package app.nav.flights

import resource.OptionalValue

object GetValueReference : (OptionalValue) -> BaseState {

    override fun invoke(optional: OptionalValue): BaseState = optional.getValue() as BaseState
}

/*
 * Two shared callbacks whose invoke does nothing and returns Unit. Because they are @JvmField
 * properties of an object, Java code reads them as static fields, with no getters.
 */
package app.airports.callbacks

import actions.DatabaseAction

/** The end actions of the airport list's reveal animations; the list is already in place, so they do nothing more. */
object AnimationEndAction {
    @JvmField
    val onBackgroundShown: DatabaseAction = object : DatabaseAction {
        override fun invoke(): Any = Unit
    }

    @JvmField
    val onListShown: DatabaseAction = object : DatabaseAction {
        override fun invoke(): Any = Unit
    }
}

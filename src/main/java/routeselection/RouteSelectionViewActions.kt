/*
 * The route-selection screen's actions form one sealed hierarchy: six data-less singleton clicks
 * grouped under RouteSelectionViewActions, and SelectionCommand, which carries a resource. Because
 * the base is sealed, a when made into an expression with exhaustive fails to compile if any case
 * is missing. exhaustive itself returns its receiver unchanged.
 */
package routeselection

import runtime.Intrinsics

/** What the route-selection screen hands its view model; CommandHandler carries out each one. */
sealed class LocationChooserSelection

object RouteSelectionViewActions {
    object ClickDirectionOrigin : LocationChooserSelection()
    object ClickDirectionDestination : LocationChooserSelection()
    object ClickMapSwitch : LocationChooserSelection()
    object ClickConfirmFlights : LocationChooserSelection()
    object ClickCta : LocationChooserSelection()
    object ClickSwap : LocationChooserSelection()
}

/** A location for the current direction as the child screen reports it: a resource that is loading, picked or failed. */
class SelectionCommand(val resource: Intrinsics) : LocationChooserSelection()

/** Makes a `when` over a sealed type an expression, so the compiler checks that every case is there. */
val <T> T.exhaustive: T
    get() = this

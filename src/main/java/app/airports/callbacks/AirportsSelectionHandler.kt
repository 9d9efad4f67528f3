/*
 * Turns one callback object into several airport-screen behaviours, with the id fixed at
 * construction choosing which one: list item decorations, screen events, error messages, a
 * change-check predicate, applying list updates, and item clicks. Each branch casts the incoming
 * value to the type it expects, so pairing an id with the wrong value throws ClassCastException.
 * Only ids 0 and 3 return a meaningful result, a decoration and a Boolean; every other id returns
 * Unit. Animated list updates hand a ListSubmitAction to the fragment's animation calls, and that
 * action submits the items and runs the reverse animation.
 */
package app.airports.callbacks

import androidx.recyclerview.widget.RecyclerView
import app.airports3.AirportListUpdate
import app.airports3.AirportListUpdateType
import app.airports3.AirportsEvent
import app.airports3.ErrorState
import app.airports3.OnItemSelected
import app.airports3.OnNearbySelected
import app.airports3.ResetSelection
import app.airports3.SelectFromList
import app.airports3.SelectNearby
import app.divider.MarginDecoration
import app.divider.NoDecoration
import app.divider.PaddingDecoration
import app.error.MessageError
import app.extensions.dimenPixelSize
import app.filter.FilterChange
import app.items.ChipKind
import app.location2.LocationPermissionHandler
import app.state.HandleLocation
import app.state.Idle
import app.state.ShowError
import com.dravarel.discovery.R
import com.dravarel.discovery.app.ui.airports.AirportsFragment
import kotlin.jvm.internal.Lambda
import resource.ResourceSuccess

// One class serves several fragment callbacks; id selects the behaviour.
class AirportsSelectionHandler(val fragment: AirportsFragment, val id: Int) :
    Lambda<Any>(1), Function1<Any?, Any> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any {
        when (id) {
            0 -> {
                // Id 0 picks a decoration for each view holder; any holder that is neither a text
                // nor a chip holder gets NoDecoration.EMPTY.
                val viewHolder = value as RecyclerView.ViewHolder
                return when (viewHolder) {
                    is TextViewHolder -> {
                        val padding = fragment.requireContext()
                            .dimenPixelSize(R.dimen.unavailable_separator_item_padding)
                        // Items that hide their divider get half the padding by integer division,
                        // so 16 px becomes 8 and 15 becomes 7.
                        PaddingDecoration(if (!viewHolder.item.showDivider) padding / 2 else padding)
                    }

                    is ChipViewHolder -> {
                        val context = fragment.requireContext()
                        // First and Last chips get the medium margin on their outer side and the
                        // tiny one on their inner side, so the row's ends sit further from the
                        // edges than the gaps between chips.
                        val (start, end) = when (viewHolder.item.type) {
                            is ChipKind.Regular -> R.dimen.margin_tiny to R.dimen.margin_tiny
                            ChipKind.First -> R.dimen.margin_medium to R.dimen.margin_tiny
                            ChipKind.Last -> R.dimen.margin_tiny to R.dimen.margin_medium
                            ChipKind.Middle -> R.dimen.margin_tiny to R.dimen.margin_tiny
                        }
                        MarginDecoration(
                            context.dimenPixelSize(start),
                            context.dimenPixelSize(R.dimen.margin_large),
                            context.dimenPixelSize(end),
                            context.dimenPixelSize(R.dimen.margin_large)
                        )
                    }

                    else -> NoDecoration.EMPTY
                }
            }

            1 -> {
                val event = value as AirportsEvent
                when (event) {
                    ResetSelection.INSTANCE -> fragment.dateSelector.refresh()

                    is SelectFromList -> fragment.routeSelector.onInvalid(
                        ResourceSuccess(event.locationSelection)
                    )

                    is SelectNearby -> when (val searchState = fragment.airportSearchController.resolveState(
                        fragment,
                        event.coordinates,
                        fragment.bookingNavigator
                    )) {
                        is HandleLocation -> fragment.viewModel.dispatch(OnNearbySelected(searchState.location))

                        is ShowError -> fragment.routeSelector.onError(searchState.error)

                        // Idle means neither a location nor an error is available, so location
                        // permissions are requested, and the result comes back under request code
                        // 1001.
                        Idle.INSTANCE -> fragment.requestPermissions(LocationPermissionHandler.locationPermissions, 1001)
                    }
                }
            }

            2 -> {
                val errorState = value as ErrorState
                fragment.routeSelector.onError(MessageError(errorState.errorMessage))
            }

            3 -> {
                val change = value as FilterChange<AirportListUpdate>
                // Reports whether an update should go through: true when the new data does not
                // equal the adapter's current items or the change is immediate, so an equal list
                // with immediate false gives false.
                return fragment.airportsAdapter.items != change.value.data || change.immediate
            }

            4 -> {
                val change = value as FilterChange<AirportListUpdate>
                val update = change.value
                val airports = update.data as List<Any>
                // Non-immediate changes animate according to the update type, while immediate ones
                // replace the list at once.
                if (!change.immediate) {
                    when (update.type) {
                        AirportListUpdateType.FILTERED -> fragment.airportsAdapter.items = airports

                        // Fades the list to alpha 0 and passes the ListSubmitAction with id 1,
                        // which submits the items and fades the list back in.
                        AirportListUpdateType.NOT_FILTERED -> fragment.animateListAlpha(
                            0f,
                            ListSubmitAction(fragment, airports, 1)
                        )

                        // Starts the background at a quarter of the list's height, so 800 px gives
                        // 200f, and moves it to 0, passing the action with id 0, which submits the
                        // items.
                        AirportListUpdateType.ROUTE_CHANGED -> fragment.animateBackground(
                            (fragment.airportsBinding.recyclerView.height / 4).toFloat(),
                            0f,
                            ListSubmitAction(fragment, airports, 0)
                        )
                    }
                } else {
                    fragment.updateAirports(airports)
                }

                // Uses the new data, not the adapter contents, which may still be mid-animation;
                // the field schedules no rebind, so the binding is invalidated to show or hide
                // the empty state.
                fragment.airportsBinding.enabled = update.data.isEmpty()
                fragment.airportsBinding.invalidateAll()
            }

            else -> {
                // Any id outside 0 to 4 handles an item click: the value is the clicked position,
                // and the keyboard is hidden before the view model receives it.
                val position = value as Int
                AirportsFragment.hideKeyboardAndClearFocus(fragment)
                fragment.viewModel.dispatch(OnItemSelected(position))
            }
        }
        return Unit
    }
}

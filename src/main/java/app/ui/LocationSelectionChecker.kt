package app.ui

import com.dravarel.discovery.entity.LocationSelection
import com.dravarel.discovery.entity.MapLocationSelection

/** Questions the location screens ask about a selection. */
object LocationSelectionChecker {

    /** The selection is the user's own location. */
    @JvmStatic
    fun hasLocation(selection: LocationSelection): Boolean = selection is LocationSelection.UserLocation

    /** A map selection is complete once it holds at least one airport. */
    @JvmStatic
    fun isComplete(selection: MapLocationSelection): Boolean = selection.airports.isNotEmpty()

    /** The map can show the selection: anything but a region or "anywhere". */
    @JvmStatic
    fun check(selection: LocationSelection): Boolean =
        selection !is LocationSelection.RegionSelection && selection !is LocationSelection.Anywhere

    /** One airport or one country: a choice that stands on its own, whatever the other end holds. */
    @JvmStatic
    fun isSelectable(selection: LocationSelection): Boolean =
        selection is LocationSelection.AirportSelection || selection is LocationSelection.CountrySelection
}

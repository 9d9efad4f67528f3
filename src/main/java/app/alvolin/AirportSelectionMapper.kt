package app.alvolin

import com.dravarel.discovery.entity.Airport
import com.dravarel.discovery.entity.LocationSelection
import resource.OptionalValue

internal object AirportSelectionMapper: (OptionalValue<*>) -> LocationSelection {

    /**
     * Call only with a present value holding an Airport; otherwise the cast fails.
     */
    override fun invoke(airport: OptionalValue<*>): LocationSelection =
        LocationSelection.AirportSelection((airport.value as Airport).iataCode)
}

/*
 * Builds a country selection from the constructor's country name and the codes getIataCodes
 * returns for the given airport list.
 */
package app.alvolin

import com.dravarel.discovery.entity.Airport
import com.dravarel.discovery.entity.LocationSelection
import com.dravarel.discovery.entity.getIataCodes

internal class CountrySelectionMapper(private val countryName: String): (List<Airport>) -> LocationSelection {

    override fun invoke(selection: List<Airport>): LocationSelection =
        LocationSelection.CountrySelection(countryName, selection.getIataCodes())
}

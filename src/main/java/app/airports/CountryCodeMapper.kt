/*
 * Maps each airport response to its country code, keeping order and duplicates.
 */
package app.airports

import com.dravarel.discovery.dataaccess.api.model.AirportResponse

object CountryCodeMapper : Function1<List<AirportResponse>, List<String>> {
    override fun invoke(list: List<AirportResponse>): List<String> {
        return list.map { it.country.code }
    }
}

/*
 * Turns one page of cheapest return flights into a PelbeLiaPaged page, creating one
 * ReturnCheapestFlight for each per-airport entry. The outbound leg supplies the airports, date
 * and currency fields, and the inbound leg supplies only its date and price. Both prices go
 * through the repository's calculatePrice with the same passenger settings and currency. Each
 * destination is matched to the recommendation with the same arrival IATA code. The next-page
 * token is passed through unchanged.
 */
package app.airports

import com.dravarel.discovery.dataaccess.api.model.ReturnCheapFlightResponse
import com.dravarel.discovery.entity.ReturnCheapestFlight
import com.dravarel.discovery.entity.recommendations.Recommendation
import com.dravarel.discovery.entity.settings.PaxSettings

class CheapFlightMapper(
    private val converter: FlightsPerDayRepository,
    private val settings: PaxSettings,
    private val currency: String,
    private val recommendations: List<Recommendation>
) : (ReturnCheapFlightResponse) -> PelbeLiaPaged {

    override operator fun invoke(response: ReturnCheapFlightResponse): PelbeLiaPaged {
        val cheapestFlights = response.cheapestFlightsPerAirport.map { flights ->
            val outboundFlights = flights.cheapFlightModelOutbound
            val inboundFlights = flights.cheapFlightModelInbound
            ReturnCheapestFlight(
                departureAirportIataCode = outboundFlights.departureAirport.iataCode,
                departureAirportName = outboundFlights.departureAirport.name,
                arrivalAirportIataCode = outboundFlights.arrivalAirport.iataCode,
                arrivalAirportName = outboundFlights.arrivalAirport.name,
                arrivalCountryName = outboundFlights.arrivalAirport.countryName,
                departureDate = outboundFlights.departureDate,
                priceOutbound = converter.calculatePrice(outboundFlights.price.value, settings, currency),
                currencyCode = outboundFlights.price.currencyCode,
                currencySymbol = outboundFlights.price.currencySymbol,
                departureDateInbound = inboundFlights.departureDate,
                priceInbound = converter.calculatePrice(inboundFlights.price.value, settings, currency),
                destinationDescription = recommendations.find { it.iataCode == outboundFlights.arrivalAirport.iataCode }?.description
            )
        }
        // The mapped list is copied into an ArrayList for the page. An empty response gives an
        // empty page that still carries nextPage.
        return PelbeLiaPaged(ArrayList(cheapestFlights), response.nextPage)
    }


}

/*
 * Builds one page of one-way cheapest flights from an API response, producing one
 * `OneWayCheapestFlight` per airport entry in the order the response gives them. Each outbound
 * fare is priced through the repository's `calculatePrice` with the passenger settings and
 * currency given to the constructor. Each flight takes the description of the first recommendation
 * whose IATA code matches its arrival airport. The response's next-page value is carried into the
 * result unchanged.
 */
package app.airports

import com.dravarel.discovery.dataaccess.api.model.OneWayCheapFlightResponse
import com.dravarel.discovery.entity.OneWayCheapestFlight
import com.dravarel.discovery.entity.recommendations.Recommendation
import com.dravarel.discovery.entity.settings.PaxSettings

class OneWayFlightsMapper(
    private val repository: FlightsPerDayRepository,
    private val paxSettings: PaxSettings,
    private val currency: String,
    private val recommendations: List<Recommendation>
) : Function1<OneWayCheapFlightResponse, PelbeLiaPaged> {
    /**
     * An empty airport list produces an empty page that still carries `nextPage`.
     */
    override fun invoke(response: OneWayCheapFlightResponse): PelbeLiaPaged =
        response.cheapestFlightsPerAirport
            .map { airportCheapestFlightWrapper ->
                val flightOutbound = airportCheapestFlightWrapper.cheapFlightModelOutbound
                with(flightOutbound) {
                    // The currency code and symbol are copied from the response price, while
                    // `priceOutbound` is computed with the constructor's `currency`.
                    OneWayCheapestFlight(
                        departureAirportIataCode = departureAirport.iataCode,
                        departureAirportName = departureAirport.name,
                        arrivalAirportIataCode = arrivalAirport.iataCode,
                        arrivalAirportName = arrivalAirport.name,
                        arrivalCountryName = arrivalAirport.countryName,
                        departureDate = departureDate,
                        currencyCode = price.currencyCode,
                        currencySymbol = price.currencySymbol,
                        priceOutbound = repository.calculatePrice(
                            price.value,
                            paxSettings,
                            currency
                        ),
                        destinationDescription = recommendations.firstOrNull { it.iataCode == arrivalAirport.iataCode }?.description
                    )
                }
            }
            .let {
                // The mapped list is copied into an `ArrayList` before it is wrapped together with
                // the next-page value.
                PelbeLiaPaged(ArrayList(it), response.nextPage)
            }
}

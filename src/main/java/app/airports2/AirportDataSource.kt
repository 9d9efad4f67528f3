package app.airports2

import app.airports.AirportRepository
import com.dravarel.discovery.entity.Airport

class AirportDataSource(private val repository: AirportRepository) {

    suspend fun resolveCodes(codeList: List<String>): List<Airport> {
        // Duplicate codes keep their last index; an airport whose code was not requested gets a
        // null key and sorts first.
        val codeToOrderItem = codeList.mapIndexed { index, s -> s to index }.toMap()
        val airports = repository.findAirports(codeList)
        // Airports come back in the order of the requested codes
        return airports.sortedBy { codeToOrderItem[it.iataCode] }
    }
}

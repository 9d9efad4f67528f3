package airport.selection

import app.airports2.AirportRadiusFilter
import com.dravarel.discovery.entity.Airport
import com.dravarel.discovery.entity.Locus
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function

/** From all airports, the codes of those within the area under the pin. */
fun transformWith(viewModel: LocationSelectionViewModel, locus: Locus) =
    Function<List<Airport>, SingleSource<List<String>>> { airports ->
        Single.just(
            airports.filter(AirportRadiusFilter(viewModel.locationRepository, locus.coordinates, locus.radius))
                .map { it.iataCode }
        )
    }

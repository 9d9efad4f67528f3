package app.flights.support

/** A new model with the given parts changed. */
fun FlightsModel.copy(
    errorModel: FlightSearchParams? = this.errorModel,
    routeModel: RecommendationRequest? = this.routeModel,
    detailsState: SearchMode = this.detailsState
) = FlightsModel(errorModel, routeModel, detailsState)

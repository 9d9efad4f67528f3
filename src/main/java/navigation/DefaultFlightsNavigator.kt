package navigation

/**
 * The flow's navigator, as the injectors create it, under the name the install prompt casts to.
 */
typealias DefaultFlightsNavigator = app.nav.flights.EventBus

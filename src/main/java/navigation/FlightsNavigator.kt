package navigation

/**
 * The injectors hand the screens the flow's [app.nav.flights.Navigator] under this name.
 */
typealias FlightsNavigator = app.nav.flights.Navigator

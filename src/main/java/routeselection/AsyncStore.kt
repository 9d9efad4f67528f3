package routeselection

import app.airports.RouteSelectionConfigLoader

/** Where the airport list reads the route-selection configuration from (the airports injector builds it). */
class AsyncStore(val configLoader: RouteSelectionConfigLoader)

package app.deals.ui

/** The deals section's source, as its list lambdas name it. */
typealias RouteSelection = DealsUiHandler

package app.deals.state

/** What the information card's flows read: its context, visibility and enabled check. */
typealias SnackbarParams = app.deals.DealsStateHandler

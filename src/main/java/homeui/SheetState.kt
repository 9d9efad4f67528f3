package homeui

/**
 * How far the home sheet opens: the home view model's user-location states, Half (the one it starts
 * with and gives again once the location permission is answered) or Full.
 */
typealias SheetState = app.discovery.home.UserLocationState

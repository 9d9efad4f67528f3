package app.analytics2

/** The map's camera button, which shows every marker: the bar's listener raises it as [FlightsInfoClicked]. */
typealias CameraClick = FlightsInfoClicked

package app.analytics2

/** The flights screen's info button was tapped. */
object FlightsInfoClicked : ThrottledEvent()

package app.analytics2

/** The flights screen's camera button was tapped (the view model handles it as [CameraClick]). */
object FlightsInfoClicked : ThrottledEvent()

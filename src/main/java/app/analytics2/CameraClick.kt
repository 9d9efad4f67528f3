package app.analytics2

/** The flights screen's button that shows every marker was tapped. */
object CameraClick : ThrottledEvent()

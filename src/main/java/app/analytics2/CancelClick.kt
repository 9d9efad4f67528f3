package app.analytics2

/** The flights screen's cancel button was tapped. */
object CancelClick : ThrottledEvent()

package app.analytics2

/** No installed app can open the booking link. */
object NoActivityFound : ThrottledEvent()

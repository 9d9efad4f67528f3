package app.userlocation

/** What the app knows of where the user is; only a known location carries its country. */
abstract class UserLocationState

/** The user is in the country [countryCode]; its airports are listed first. */
data class KnownUserLocation(val countryCode: String) : UserLocationState()

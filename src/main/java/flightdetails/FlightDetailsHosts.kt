package flightdetails

/** A screen that reports the errors of its deal cards. */
interface FlightDetailsErrorHost

/** A screen that holds its deal cards in a bottom sheet. */
interface FlightDetailsStateHost

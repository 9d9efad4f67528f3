package host

/** A screen that shows flight results. */
interface FlightsScreenHost

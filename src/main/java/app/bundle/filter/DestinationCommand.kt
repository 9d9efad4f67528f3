package app.bundle.filter

import app.discovery.home.ThrottledEventB

/** The home sheet's "show all" on its recent searches: it opens the history. */
@JvmField
val DestinationCommand: ThrottledEventB = ThrottledEventB.INSTANCE

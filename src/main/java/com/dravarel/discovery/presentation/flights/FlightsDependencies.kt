/*
 * Implementers expose the search settings provider through one read-only property.
 */
package com.dravarel.discovery.presentation.flights

import app.settings4.SearchSettingsProvider

/** A list mode's delegate that also holds where the search settings are stored. */
interface FlightsDependencies {
    val localSettingsHolder: SearchSettingsProvider
}

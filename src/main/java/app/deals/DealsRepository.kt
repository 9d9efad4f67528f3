/*
 * A state flow that starts at true. Collectors get the current value at once, and after that only
 * distinct changes.
 */
package app.deals

import deals.InformationVisibilityProvider
import kotlinx.coroutines.flow.MutableStateFlow

/** Whether the home sheet shows its information card; the map screen shares one. */
class DealsRepository : InformationVisibilityProvider {
    override val visible = MutableStateFlow(true)
}

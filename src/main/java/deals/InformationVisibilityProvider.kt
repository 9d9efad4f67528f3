/*
 * Exposes a mutable StateFlow, so any holder can both observe and change the visibility.
 */
package deals

import kotlinx.coroutines.flow.MutableStateFlow

/** Whether the home sheet shows the information card; the home view model clears it on dismissal. */
interface InformationVisibilityProvider {
    val visible: MutableStateFlow<Boolean>
}

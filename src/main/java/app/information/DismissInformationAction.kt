package app.information

import kotlinx.coroutines.CoroutineScope
import settings.InformationDependencies

/**
 * Class that marks the information item as dismissed
 */
class DismissInformationAction(private val dependencies: InformationDependencies) : SuspendAction {
    /**
     * Method that stores the dismissed flag, so the information item is no longer shown
     */
    override suspend fun wrapped(coroutineScope: CoroutineScope): Unit = with(dependencies) {
        // The key must match the one InformationItemEnabledCheck reads, otherwise the item keeps
        // showing after dismissal.
        preferences.putBoolean("INFORMATION_DISMISSED", true)
    }
}

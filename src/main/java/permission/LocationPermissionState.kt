/*
 * Wraps the dismiss action for the home information card in a suspend call.
 */
package permission

import app.airports.SharedPreferencesWrapper
import app.coroutines.CoroutineDispatchers
import app.information.DismissInformationAction
import kotlinx.coroutines.withContext
import settings.InformationDependencies

/** Records that the user dismissed the home sheet's information card, so it stays hidden. */
class LocationPermissionState(
    private val preferences: SharedPreferencesWrapper,
    private val dispatchers: CoroutineDispatchers,
) {
    /**
     * Runs on the io dispatcher so the preference write stays off the caller's thread; the result
     * is whatever the action's wrapped step returns.
     */
    suspend fun dismissInformation() = withContext(dispatchers.io) {
        DismissInformationAction(InformationDependencies(preferences)).wrapped(this)
    }
}

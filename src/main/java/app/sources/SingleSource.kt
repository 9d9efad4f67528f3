package app.sources

import app.airports.SharedPreferencesWrapper
import app.coroutines.CoroutineDispatchers
import app.information.DismissInformationAction
import kotlinx.coroutines.withContext
import permission.LocationPermissionState
import settings.InformationDependencies

/** Stores the information card's dismissal in the preferences, off the main thread. */
class SingleSource(
    private val preferences: SharedPreferencesWrapper,
    private val dispatchers: CoroutineDispatchers
) : LocationPermissionState {

    override suspend fun dismissInformation() = withContext(dispatchers.io) {
        DismissInformationAction(InformationDependencies(preferences)).wrapped(this)
    }
}

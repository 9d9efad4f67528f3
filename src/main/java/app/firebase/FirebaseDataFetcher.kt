/*
 * Reads the device's messaging token and then its installation id, awaiting each task in turn, and
 * pairs them as a PriceAlertsToken; any failure is logged and rethrown to the caller.
 */
package app.firebase

import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.tasks.await
import logging.Logger

class FirebaseDataFetcher() {

    suspend fun fetch(scope: CoroutineScope): PriceAlertsToken {
        return runCatching {
            val token = FirebaseMessaging.getInstance().token.await()
            val installationId = FirebaseInstallations.getInstance().id.await()
            PriceAlertsToken(installationId, token)
        }.onFailure {
            Logger.tree.error(it, "Failed to fetch Firebase data")
        }.getOrThrow()
    }
}

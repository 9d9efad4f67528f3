/*
 * Unlike PriceAlertTokenRegistrar, this registers whether or not any alerts are held, and always
 * asks the loader for a fresh token.
 */
package app.firebase

import app.pricealerts.data.PriceAlertsRepository
import com.dravarel.discovery.pricealerts.api.PriceAlertsRegistrationRequest

/** Fetches this installation's push token afresh and registers it with the price-alerts backend. */
class PriceAlertTokenRefresher(
    private val repository: PriceAlertsRepository,
    private val firebaseDataLoader: FirebaseDataLoader
) {

    suspend operator fun invoke() {
        val token = firebaseDataLoader.getData(force = true)
        repository.service.registerToken(PriceAlertsRegistrationRequest(token.token))
    }
}

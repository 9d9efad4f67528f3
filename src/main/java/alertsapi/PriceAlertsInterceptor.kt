/*
 * Interceptor that copies the installation id from the data loader into a header on each outgoing
 * request before letting the chain continue.
 */
package alertsapi

import app.firebase.FirebaseDataLoader
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the Firebase installation id, which names this installation to the price-alerts API, to
 * every request. The id comes from the loader's cache, fetched on first use.
 */
class PriceAlertsInterceptor(private val firebaseDataLoader: FirebaseDataLoader) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // runBlocking holds the calling network thread until the loader returns, so a request can
        // wait on the first fetch.
        val installationId = runBlocking { firebaseDataLoader.getData(false) }.installationId
        // OkHttp's header() replaces any earlier X-INSTALLATION-ID value instead of adding a
        // second one.
        val request = chain.request().newBuilder().header("X-INSTALLATION-ID", installationId).build()
        return chain.proceed(request)
    }
}

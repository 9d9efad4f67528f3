/*
 * Tracks whether any network reports internet capability and is connected or connecting. It
 * exposes that state as a Boolean stream through a BehaviorSubject. The constructor seeds the
 * stream with an initial check. Each onAvailable or onLost callback re-runs the check, and the
 * stream emits only on a change.
 */
package network

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import app.ui.ConnectivityListener
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import timber.log.Timber

class NetworkStateMonitor(val context: Context) : ConnectivityManager.NetworkCallback(), ConnectivityListener {

    companion object {
        const val STATE_UNKNOWN = 0
    }

    /**
     * Asks for internet capability and removes NOT_VPN from the request, so VPN networks can match
     * as well.
     */
    val request: NetworkRequest = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .removeCapability(NetworkCapabilities.NET_CAPABILITY_NOT_VPN)
            .build()
    /**
     * Holds the last value sent to the subject, starting with the value the init block seeds.
     * A refresh emits only when its result differs from this value.
     */
    private var available: Boolean = false
    private val availabilitySubject: BehaviorSubject<Boolean> = BehaviorSubject.create()

    override val networkState: Observable<Boolean> get() = availabilitySubject

    /**
     * Seeding here means subscribers to networkState get a value at once, because BehaviorSubject
     * replays its latest item.
     */
    init {
        available = isNetworkAvailable()
        availabilitySubject.onNext(available)
    }


    @SuppressLint("MissingPermission")
    fun isNetworkAvailable(): Boolean {
        val connectivityManager: ConnectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        // Networks whose capabilities are null or lack INTERNET are skipped. With no networks
        // left, the result is false.
        val allNetworks = connectivityManager.getAllNetworks()
        val internetNetworks = mutableListOf<Network>()
        for (network in allNetworks) {
            val capabilities = connectivityManager.getNetworkCapabilities(network)
            if (capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true) {
                internetNetworks.add(network)
            }
        }

        // getNetworkInfo results that are null are dropped. One connected-or-connecting network is
        // enough to return true.
        if (internetNetworks.isNotEmpty()) {
            return internetNetworks
                .asSequence()
                .mapNotNull { connectivityManager.getNetworkInfo(it) }
                .any { it.isConnectedOrConnecting }
        }

        return false
    }

    fun refreshAvailability() {
        val newAvailability = isNetworkAvailable()
        // Suppose one of two connected networks is lost. The check still returns true, true equals
        // true, and nothing is logged or emitted.
        if (available != newAvailability) {
            Timber.i("Network state %s", if (newAvailability) "available" else "unavailable")
            available = newAvailability
            availabilitySubject.onNext(newAvailability)
        }
    }

    override fun onAvailable(network: Network) {
        refreshAvailability()
    }

    override fun onLost(network: Network) {
        refreshAvailability()
    }
}

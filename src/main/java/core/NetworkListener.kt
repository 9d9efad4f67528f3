package core

import io.reactivex.Observable

/** Whether the device is online, as it changes (network.NetworkStateMonitor). */
interface NetworkListener {
    val networkState: Observable<Boolean>
}

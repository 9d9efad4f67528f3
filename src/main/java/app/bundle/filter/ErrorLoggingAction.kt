/*
 * Kind 4 returns a new list in input order, which is empty when nothing matches. Other kinds
 * return Unit. A value of the wrong type throws ClassCastException.
 */
package app.bundle.filter

import com.dravarel.discovery.entity.Airport
import timber.log.Timber

/**
 * One function for several streams, chosen by kind: kind 4 keeps the airports whose IATA code is
 * [message]; every other kind logs the error it is given under [message].
 */
class ErrorLoggingAction(val message: String, val kind: Int) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? = when (kind) {
        4 -> (value as List<*>).filter { (it as Airport).iataCode == message }
        else -> Timber.e(value as Throwable, message)
    }
}

/*
 * The delegate registers its observer once, at creation, and keeps it for the lifecycle's whole
 * life.
 */
package app.flights.map

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.dravarel.discovery.entity.Airport
import com.dravarel.discovery.entity.MapAirport
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** A property whose value gets [action] when the lifecycle reaches [event], e.g. a subscription disposed on destroy. */
fun <T : Any> Lifecycle.onEvent(event: Lifecycle.Event, action: T.() -> Unit): ReadWriteProperty<Any?, T?> =
    object : ReadWriteProperty<Any?, T?> {
        private var value: T? = null

        init {
            // The value isn't cleared after the action, so each later matching event acts on it
            // again; a null value skips the action.
            addObserver(LifecycleEventObserver { _, happened -> if (happened == event) value?.action() })
        }

        override fun getValue(thisRef: Any?, property: KProperty<*>): T? = value

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: T?) {
            // Replacing a value doesn't run the action on the old one.
            this.value = value
        }
    }

/** The airports as the map marks them. */
fun List<Airport>.toAirportCodes(): List<MapAirport> = map { MapAirport(it.iataCode, it.name, it.coordinates) }

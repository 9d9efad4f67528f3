/*
 * Keeps the last assigned value and mirrors it onto the RecyclerView passed as thisRef. The value
 * is stored before its type is checked. Anything that is neither a CalendarAdapter nor a List is
 * only stored.
 */
package app.calendar2

import androidx.recyclerview.widget.RecyclerView
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * The calendar list's adapter and months: a new adapter is set on the list, new months are handed
 * to the adapter, which must be bound first.
 */
class RecyclerViewPropertyDelegate<T>(private var value: T? = null) : ReadWriteProperty<RecyclerView, T> {

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: RecyclerView, property: KProperty<*>): T = value as T

    @Suppress("UNCHECKED_CAST")
    override fun setValue(thisRef: RecyclerView, property: KProperty<*>, value: T) {
        this.value = value
        // A list also throws when the view holds an adapter that is not a CalendarAdapter.
        when (value) {
            is CalendarAdapter -> thisRef.adapter = value
            is List<*> -> (thisRef.adapter as? CalendarAdapter
                ?: throw IllegalStateException("Items set before view was initialized! Call init method before any other operation on this view!"))
                .items = value as List<CalendarMonth>
        }
    }
}

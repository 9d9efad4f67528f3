/*
 * Every assignment, even of an unchanged value, requests a layout and a redraw of thisRef. Reads
 * return the constructor's value until the first assignment.
 */
package app.calendar2

import android.view.View
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** A view's drawing setting: a new value lays the view out and draws it again. */
class ViewPropertyDelegate<T>(private var value: T? = null) : ReadWriteProperty<View, T> {

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: View, property: KProperty<*>): T = value as T

    override fun setValue(thisRef: View, property: KProperty<*>, value: T) {
        this.value = value
        thisRef.requestLayout()
        thisRef.invalidate()
    }
}

/*
 * Wraps a one-argument function as a lifecycle Observer that passes each changed value straight to
 * it, with equality and hash code taken from the wrapped function.
 */
package app.flights2

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ObserverAdapter(val kind: Int, val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*> || other !is FunctionAdapter) return false
        // Compares against the function delegate of any FunctionAdapter observer, whatever its
        // class.
        return getFunctionDelegate() == other.getFunctionDelegate()
    }

    /**
     * Hashes the same function that equals compares, so adapters that compare equal also hash
     * alike.
     */
    override fun hashCode(): Int {
        return function.hashCode()
    }
}

/*
 * Checks whether a looked-up selection is usable, returning the result and logging a message that
 * names the selection when it is not.
 */
package app.alvolin

import logging.Logger
import resource.OptionalValue

// mode 0 checks a destination lookup result, any other mode a country's airport list
internal class SelectionValidator(
    private val resolver: SelectionResolver,
    private val name: String,
    private val mode: Int
) : (Any?) -> Boolean {

    /**
     * The value must be non-null and of the type the mode expects, or the cast throws; a false
     * result is logged and still returned.
     */
    override fun invoke(value: Any?): Boolean = when (mode) {
        0 -> (value as OptionalValue<*>).hasValue().also { result ->
            if (!result) Logger.log("Selected destination $name doesn't exist in selected origin routes")
        }
        else -> (value as List<*>).isNotEmpty().also { result ->
            if (!result) Logger.log("Selected country $name doesn't have any airports")
        }
    }
}

/*
 * Picks the string lookup by the value's variant and passes the same argument list to each lookup
 * as its format arguments.
 */
package app.ui.text

import android.content.Context

/** The text this value stands for, with its format arguments filled in. */
fun TextResourceBase.getText(context: Context): String {
    // The lazy value must hold a List; any other value throws ClassCastException before a variant
    // is chosen.
    val args = (lazy.value as List<*>).toTypedArray()
    return when (this) {
        is StringResource -> context.getString(stringRes, *args)
        is PluralResource -> context.resources.getQuantityString(pluralRes, quantity, *args)
        is StaticString -> String.format(value, *args)
        else -> ""
    }
}

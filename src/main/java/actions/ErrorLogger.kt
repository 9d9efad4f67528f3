package actions

import timber.log.Timber

// Modes 0 to 12 log a failure with the tag as message; any other mode prefixes a line with the tag.
internal class ErrorLogger(val tag: String, private val mode: Int) : (Any?) -> Any {
    override fun invoke(value: Any?): Any {
        return when (mode) {
            in 0..12 -> {
                // The value must be a Throwable or null. Any other type throws ClassCastException
                // here.
                invoke(value as Throwable?)
                Unit
            }
            else -> {
                // Modes outside 0..12 need a String. A null or non-String value throws here.
                val line = value as String
                tag + line
            }
        }
    }

    fun invoke(error: Throwable?) {
        Timber.e(error, tag)
    }
}

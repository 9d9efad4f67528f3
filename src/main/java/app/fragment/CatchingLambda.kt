/*
 * Adapts a one-argument function by kind. Kinds 0 and 1 call it for its side effect and return
 * Unit, kind 2 passes a String and returns the result, and any other kind filters an exception
 * derived from the given one.
 */
package app.fragment

import kotlin.jvm.internal.Lambda

class CatchingLambda(
    val kind: Int,
    val function: (Any?) -> Any?,
) : Lambda<Any?>(1), (Any?) -> Any? {

    override fun invoke(core: Any?): Any? {
        return when (kind) {
            // Forwards to the wrapped function; kind 0 skips null values
            0 -> {
                when (kind) {
                    0 -> if (core != null) function(core)
                    else -> function(core)
                }
                Unit
            }

            1 -> {
                // Branch 1 always takes the else path, so null is forwarded too.
                when (kind) {
                    0 -> if (core != null) function(core)
                    else -> function(core)
                }
                Unit
            }

            2 -> {
                function(core as String)
            }

            // Keeps the produced exception only if it carries the original message
            else -> {
                val exception = core as Throwable
                // A copy whose message equals the original's toString() is also kept. Any throw,
                // including a result that is not a Throwable, gives null.
                runCatching {
                    val copy = function(exception) as Throwable
                    if (exception.message != copy.message && copy.message != exception.toString()) null else copy
                }.getOrNull()
            }
        }
    }
}

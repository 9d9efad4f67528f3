/*
 * Wraps a stored function of one of three shapes so it can be called with a collector and raw
 * arguments, then emits the function's result to that collector.
 */
package app.recommendations.items

import kotlinx.coroutines.flow.FlowCollector

// arity 0 passes the whole array, 1 passes the single value, anything else passes the first two array items
class CombineSuspendLambda(@JvmField
                           public val function: Function<*>,
                           @JvmField
                           public val arity: Int) {
    @Suppress("UNCHECKED_CAST")
    public suspend operator fun invoke(collector: FlowCollector<Any?>, args: Any?) {
        val result: Any?
        when (this.arity) {
            0 -> result = (this.function as suspend (Array<Any?>) -> Any?).invoke(args as Array<Any?>)
            1 -> result = (this.function as suspend (Any?) -> Any?).invoke(args)
            else -> {
                // The args value must be an array with at least two items, or a cast or index
                // exception is thrown. Any extra items are ignored.
                val values = args as Array<Any?>
                result = (this.function as suspend (Any?, Any?) -> Any?).invoke(
                    values[0],
                    values[1]
                )
            }
        }

        // Emits exactly once per call, after the function returns.
        collector.emit(result)
    }
}

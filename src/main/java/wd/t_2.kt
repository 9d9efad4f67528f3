/*
 * A flow collector that forwards values to collector only from the first value predicate rejects
 * onward, keeping that state in the shared matched flag.
 */
package wd

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/**
 * Drops values while [predicate] (a suspending predicate) holds, then passes on the first value
 * that fails it and every value after it; [matched] records that the dropping is over.
 */
class t_2(
    private val matched: Ref.BooleanRef,
    private val collector: FlowCollector<Any?>,
    private val predicate: (Any?, Any?) -> Any?
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        if (matched.element) {
            collector.emit(value)
        } else if (!(suspendCoroutineUninterceptedOrReturn<Any?> { predicate(value, it) } as Boolean)) {
            matched.element = true
            collector.emit(value)
        }
    }
}

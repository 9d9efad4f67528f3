/*
 * Implementers expose a Lazy, whose value is made only when it is first read.
 */
package app.dispatch2

/** A holder whose lazily made delegate case 0 brings into being. */
interface ActionTarget {
    val delegate: Lazy<Any>
}

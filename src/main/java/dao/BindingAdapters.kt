/*
 * Abstract suspend store operations, so callers must run them in a coroutine.
 */
package dao

/** A local table's store: save inserts the rows and answers their ids, replace inserts them. */
abstract class BindingAdapters {
    abstract suspend fun save(entries: List<Any?>): Any?

    abstract suspend fun replace(entries: List<Any?>): Any?
}

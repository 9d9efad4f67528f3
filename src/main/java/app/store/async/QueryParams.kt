/*
 * LinkedHashMap keeps insertion order; a repeated key replaces its value in place.
 */
package app.store.async

/** The parameters of a link's query, in the order they are put. */
class QueryParams(capacity: Int) {
    val params = LinkedHashMap<String, String>(capacity)

    fun put(key: String, value: String) {
        params[key] = value
    }
}

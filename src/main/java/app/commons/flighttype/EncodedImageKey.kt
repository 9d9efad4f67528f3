/*
 * Wraps a string as a key whose equality and hash depend only on that string, so two keys with
 * equal data match in hash-based collections.
 */
package app.commons.flighttype

class EncodedImageKey(val data: String) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (javaClass != other?.javaClass) {
            return false
        }

        other as EncodedImageKey

        if (data != other.data) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        return data.hashCode()
    }
}

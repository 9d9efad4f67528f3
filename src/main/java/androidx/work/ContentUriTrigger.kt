/*
 * Holds a Uri and a Boolean as a value object. Equality requires the exact same class and equal
 * values in both fields, and the hash code combines both fields.
 */
package androidx.work

import android.net.Uri

class ContentUriTrigger(@JvmField val a: Uri, @JvmField val b: Boolean) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != ContentUriTrigger::class.java) return false
        other as ContentUriTrigger
        if (a != other.a) return false
        if (b != other.b) return false
        return true
    }

    override fun hashCode(): Int =
        31 * a.hashCode() + b.hashCode()
}

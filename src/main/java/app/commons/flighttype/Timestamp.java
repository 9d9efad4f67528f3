/*
 * Wraps a long as a value object whose equality, hash and text form depend only on that number, so
 * instances holding equal values are interchangeable as map keys.
 */
package app.commons.flighttype;

public final class Timestamp {
    public final long value;

    public Timestamp(final long value) {
        this.value = value;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        boolean z = true;
        if (obj instanceof Timestamp) {
            if (this.value != ((Timestamp) obj).value) {
                z = false;
            }
        } else {
            z = false;
        }
        return z;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Timestamp(value=" + this.value + ")";
    }
}

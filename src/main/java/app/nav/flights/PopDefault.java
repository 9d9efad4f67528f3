/*
 * Immutable wrapper around any object, null included, whose equality, hash and text all come from
 * data alone.
 */
package app.nav.flights;

import kotlin.jvm.internal.Intrinsics;

public final class PopDefault {

    public final Object data;

    public PopDefault(final Object data) {
        this.data = data;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PopDefault)) {
            return false;
        }
        final PopDefault event = (PopDefault) other;
        // Intrinsics.areEqual treats two null values as equal, so PopDefault(null) equals
        // PopDefault(null).
        return Intrinsics.areEqual(this.data, event.data);
    }

    @Override
    public final int hashCode() {
        // hashCode, like equals, accepts null data.
        return this.data == null ? 0 : this.data.hashCode();
    }

    @Override
    public final String toString() {
        final StringBuilder builder = new StringBuilder();
        // Null data prints as PopDefault(data=null).
        builder.append("PopDefault(data=").append(this.data).append(')');
        return builder.toString();
    }
}

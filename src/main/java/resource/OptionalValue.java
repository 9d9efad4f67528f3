/*
 * Wraps a value that may be absent, using null internally to mean empty. The one-argument
 * constructor rejects null, so an instance is empty only when built with the no-argument
 * constructor. `getValue` throws on an empty instance, so callers check `hasValue` first. Equality
 * and hash compare the wrapped value, so two empty instances are equal and hash to 0.
 */
package resource;

public final class OptionalValue {
    public final Object value;

    public OptionalValue() {
        value = null;
    }

    public OptionalValue(Object value) {
        if (value == null) {
            throw new IllegalArgumentException("Value cannot be null");
        } else {
            this.value = value;
        }
    }

    public final Object getValue() {
        Object current = this.value;
        if (current == null) {
            throw new IllegalArgumentException("Value cannot be null");
        } else {
            return current;
        }
    }

    public final boolean hasValue() {
        return this.value != null;
    }

    @Override
    public final boolean equals(Object other) {
        boolean result;
        if (this == other) {
            result = true;
        } else if (other != null && OptionalValue.class == other.getClass()) {
            Object otherValue = ((OptionalValue)other).value;
            Object thisValue = this.value;
            // A null on this side equals only another null, which covers two empty instances.
            result = thisValue != null ? thisValue.equals(otherValue) : otherValue == null;
        } else {
            result = false;
        }

        return result;
    }

    @Override
    public final int hashCode() {
        Object current = this.value;
        int hash;
        if (current != null) {
            hash = current.hashCode();
        } else {
            hash = 0;
        }

        return hash;
    }
}

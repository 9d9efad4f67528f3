/*
 * Error state of `Resource` carrying a message. Equality, hash and `toString` depend only on that
 * message, and a null message is allowed.
 */
package resource;

import common.Resource;

public final class ResourceError extends Resource {
    public final Object error;

    @Override
    public final String toString() {
        return "ResourceError(error=" + this.error + ")";
    }

    @Override
    public final int hashCode() {
        Object value = this.error;
        // A null error hashes to 0, consistent with `equals` treating two null errors as equal.
        return value != null ? value.hashCode() : 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ResourceError) {
                ResourceError otherError = (ResourceError)other;
                if (Resource.areEqual(this.error, otherError.error)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public ResourceError(String error) {
        this.error = error;
    }
}

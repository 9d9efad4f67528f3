/*
 * Success state of `Resource` carrying a `LocationSelection`. Equality, hash and `toString` depend
 * only on that data, and a null value is tolerated by both `equals` and `hashCode`.
 */
package resource;

import com.dravarel.discovery.entity.LocationSelection;

import common.Resource;

public final class ResourceSuccess extends Resource {
    public final Object data;

    @Override
    public final String toString() {
        return "ResourceSuccess(data=" + this.data + ")";
    }

    @Override
    public final int hashCode() {
        Object value = this.data;
        return value != null ? value.hashCode() : 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ResourceSuccess) {
                ResourceSuccess otherSuccess = (ResourceSuccess)other;
                // Compares the data rather than identity, so two successes holding equal
                // selections are equal.
                if (Resource.areEqual(this.data, otherSuccess.data)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public ResourceSuccess(LocationSelection data) {
        this.data = data;
    }
}

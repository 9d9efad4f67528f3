/*
 * newMapWithExpectedSize returns Dagger's LinkedHashMap sized so that expectedSize entries fit
 * without a rehash; it keeps insertion order.
 */
package support;

import dagger.internal.DaggerCollections;
import java.util.Map;

/** The Kotlin runtime checks and Dagger's map sizing under another name; see runtime.Intrinsics. */
public final class RuntimeHelpers extends runtime.Intrinsics {

    public static Map newMapWithExpectedSize(int expectedSize) {
        return DaggerCollections.newLinkedHashMapWithExpectedSize(expectedSize);
    }
}

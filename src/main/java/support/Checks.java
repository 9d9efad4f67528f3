/*
 * Static forwards to inherited checks under longer names, plus mapWithCapacity, which returns
 * Dagger's LinkedHashMap sized so that expectedSize entries fit without rehashing.
 */
package support;

import dagger.internal.DaggerCollections;
import java.util.Map;

/** The Kotlin runtime checks and Dagger's map sizing under another name; see runtime.Intrinsics. */
public final class Checks extends runtime.Intrinsics {

    public static void requireParameter(Object value, String name) {
        checkNotNullParameter(value, name);
    }

    public static void requireValue(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }

    public static void requireNotNull(Object value) {
        checkNotNull(value);
    }

    /**
     * As in any LinkedHashMap, insertion order is kept.
     */
    public static Map mapWithCapacity(int expectedSize) {
        return DaggerCollections.newLinkedHashMapWithExpectedSize(expectedSize);
    }
}

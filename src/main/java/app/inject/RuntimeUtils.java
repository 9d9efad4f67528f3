/*
 * Extends runtime.Intrinsics with one helper that makes a Dagger-sized LinkedHashMap.
 */
package app.inject;

import java.util.LinkedHashMap;

import dagger.internal.DaggerCollections;

/** The Kotlin runtime checks (see runtime.Intrinsics) and Dagger's map sizing. */
public final class RuntimeUtils extends runtime.Intrinsics {
    /**
     * Same as Intrinsics.mapWithCapacity, but with a LinkedHashMap return type.
     */
    public static LinkedHashMap createLinkedHashMap(int expectedSize) {
        return DaggerCollections.newLinkedHashMapWithExpectedSize(expectedSize);
    }
}

/*
 * Forwards to Kotlin's collection helpers to flatten nested iterables, copy an array's non-null
 * items, and choose a first capacity for a list built from an iterable.
 */
package collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

/** Kotlin's collection helpers under the names the callers use. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static List flatten(Iterable iterables) {
        return CollectionsKt.flatten(iterables);
    }

    public static ArrayList filterNotNull(Object[] array) {
        // For example, [a, null, b] gives [a, b], and the ArrayList copy can be added to.
        return new ArrayList(ArraysKt.filterNotNull(array));
    }

    /** The size of a collection, or 10 as a first capacity for any other iterable. */
    public static int collectionSize(Iterable iterable) {
        // Other iterables cannot be sized without walking them, so 10 is only a starting buffer
        // size and not a count.
        return iterable instanceof Collection ? ((Collection) iterable).size() : 10;
    }
}

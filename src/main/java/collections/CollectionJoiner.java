/*
 * Builds new ArrayLists by concatenation, copying and sorting, and never changes its inputs. join
 * is the same operation as plus under another name.
 */
package collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/** Kotlin's list joining, copying and sorting as the callers use them under this name. */
public final class CollectionJoiner {
    private CollectionJoiner() {
    }

    /** The collection's elements followed by the iterable's. */
    public static List plus(Iterable elements, Collection collection) {
        // The result starts with the second argument; for example, plus([3], [1, 2]) gives [1, 2,
        // 3].
        ArrayList result = new ArrayList(collection);
        for (Object element : elements) {
            result.add(element);
        }
        return result;
    }

    /** Everything gathered so far (the collection) followed by the new elements. */
    public static List join(Iterable elements, Collection collection) {
        return plus(elements, collection);
    }

    public static List toList(Iterable elements) {
        ArrayList result = new ArrayList();
        for (Object element : elements) {
            result.add(element);
        }
        return result;
    }

    public static List sortedWith(Iterable elements, Comparator comparator) {
        // Sorting a copy leaves the input in its order, and because Collections.sort is stable,
        // equal elements keep their input order.
        List result = toList(elements);
        Collections.sort(result, comparator);
        return result;
    }

    public static Object getOrNull(int index, List list) {
        // Any index below zero or at or past size gives null, so index 2 on a two-element list
        // returns null; a stored null element also returns null.
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }
}

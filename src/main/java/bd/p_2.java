package bd;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;

/**
 * kotlin.collections helpers under a short name: D1 joins two collections into a new list, H1
 * sorts, O1 makes a set, t1 takes the first element, y1 joins to a string.
 */
public final class p_2 {

    private p_2() {
    }

    public static ArrayList D1(Iterable first, Iterable second) {
        ArrayList result = new ArrayList();
        CollectionsKt.addAll(result, first);
        CollectionsKt.addAll(result, second);
        return result;
    }

    public static List H1(Iterable iterable, Comparator comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    public static Set O1(Iterable iterable) {
        return CollectionsKt.toSet(iterable);
    }

    public static Object t1(Iterable iterable) {
        return CollectionsKt.first(iterable);
    }

    /** joinToString with the given separator, prefix and postfix; the mask marks the defaults. */
    public static String y1(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, Object transform, int defaults) {
        return CollectionsKt.joinToString(iterable, separator, (defaults & 2) != 0 ? "" : prefix,
                (defaults & 4) != 0 ? "" : postfix, -1, "...", null);
    }
}

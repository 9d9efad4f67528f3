package bd;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

/** kotlin.collections helpers under a short name: X0 sizes a new list, h1 reads an index or null. */
public final class l_2 {

    private l_2() {
    }

    public static int X0(Iterable iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }

    public static Object h1(int index, Object[] array) {
        return ArraysKt.getOrNull(array, index);
    }
}

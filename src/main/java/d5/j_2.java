/*
 * Fills a LinkedHashMap in insertion order through chained l calls.
 */
package d5;

import java.util.LinkedHashMap;

/** Dagger's MapBuilder under its short name: l puts one binding, b is the map it fills in order. */
public final class j_2 {
    public final LinkedHashMap b;

    public j_2(int size) {
        // Leaves room for size entries at a 0.75 load factor, so filling the map never rehashes;
        // for example, 3 gives 5.
        this.b = new LinkedHashMap(size * 4 / 3 + 1);
    }

    public j_2 l(Object key, Object value) {
        b.put(key, value);
        return this;
    }
}

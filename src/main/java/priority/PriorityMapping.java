/*
 * Keeps a two-way mapping between three Priority constants and the integers 0 to 2. The reverse
 * table is built from the forward one, so the two cannot disagree.
 */
package priority;

import android.util.SparseArray;

import transport.Priority;

import java.util.HashMap;
import java.util.Set;

/** Maps each {@link Priority} to a stable integer value and back. */
public abstract class PriorityMapping {

    public static final HashMap<Priority, Integer> valueByPriority = new HashMap<Priority, Integer>();

    public static final SparseArray<Priority> priorityByValue = new SparseArray<Priority>();

    static {
        valueByPriority.put(Priority.DEFAULT, 0);
        valueByPriority.put(Priority.VERY_LOW, 1);
        valueByPriority.put(Priority.HIGHEST, 2);

        // HashMap iteration order is unspecified, but SparseArray.append falls back to a sorted
        // insert when a key is not larger than the last one, so the reverse table stays valid in
        // any order.
        for (Priority priority : (Set<Priority>) valueByPriority.keySet()) {
            priorityByValue.append(valueByPriority.get(priority), priority);
        }
    }

    /**
     * Any Priority other than the three put above, or null, gives a null lookup and throws
     * IllegalStateException.
     */
    public static int toValue(Priority priority) {
        Integer value = valueByPriority.get(priority);
        if (value == null) {
            throw new IllegalStateException("PriorityMapping is missing known Priority value " + priority);
        }
        return value;
    }

    /**
     * For example, fromValue(1) returns VERY_LOW, while fromValue(3) finds no entry and throws
     * IllegalArgumentException.
     */
    public static Priority fromValue(int value) {
        Priority priority = priorityByValue.get(value);
        if (priority == null) {
            throw new IllegalArgumentException("Unknown Priority for value " + value);
        }
        return priority;
    }
}

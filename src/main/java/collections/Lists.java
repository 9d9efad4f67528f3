package collections;

import java.util.Collection;

/** Kotlin's MutableCollection.addAll as the callers use it under this name. */
public final class Lists {
    private Lists() {
    }

    /**
     * The source comes first and the target second; the result is true when the target changed.
     */
    public static boolean addAll(Collection elements, Collection target) {
        return target.addAll(elements);
    }
}

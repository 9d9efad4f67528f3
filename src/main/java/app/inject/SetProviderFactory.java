/*
 * Supplier that merges the values of single-element providers and collection providers into one
 * read-only set. The set is sized up front from the total element count.
 */
package app.inject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import javax.inject.Provider;

@SuppressWarnings({"rawtypes", "unchecked", "TypeParameterUnusedInFormals"})
public final class SetProviderFactory implements Supplier {
    public static final int COUNT;
    public final List singleProviders;
    public final List collectionProviders;

    static {
        COUNT = 0;
        // Result is not kept
        InstanceFactory.of(Collections.emptySet());
    }

    // Both lists are stored as given, not copied.
    public SetProviderFactory(List singleProviders, List collectionProviders) {
        this.singleProviders = singleProviders;
        this.collectionProviders = collectionProviders;
    }

    @Override public Object get() {
        int factorySize = singleProviders.size();
        // Collection providers are called first, once each, so their sizes can be summed before
        // the set is created.
        List<Collection<Object>> collactionElements = new ArrayList<>(collectionProviders.size());
        for (int i = 0, j = collectionProviders.size(); i < j; i++) {
            Collection<Object> elem = (Collection<Object>) ((Provider) collectionProviders.get(i)).get();
            // For example, two singles plus collections of 3 and 5 give 10, so the capacity is 10
            // / 0.75 + 1, truncated to 14. Duplicates are counted too, so the capacity may exceed
            // the final size.
            factorySize += elem.size();
            collactionElements.add(elem);
        }
        // Initial capacity large enough to hold every element at a 0.75 load factor
        Set<Object> result = new HashSet<>(factorySize < 3 ? factorySize + 1
                : factorySize < 1073741824 ? (int) (factorySize / 0.75F + 1.0F) : Integer.MAX_VALUE);
        for (int i = 0, j = singleProviders.size(); i < j; i++) {
            Object element = ((Provider) singleProviders.get(i)).get();
            // A null element from any provider throws NullPointerException, while duplicate
            // elements collapse into one entry.
            result.add(Objects.requireNonNull(element));
        }
        for (int i = 0, j = collactionElements.size(); i < j; i++) {
            for (Object element : collactionElements.get(i)) {
                result.add(Objects.requireNonNull(element));
            }
        }
        return Collections.unmodifiableSet(result);
    }
}

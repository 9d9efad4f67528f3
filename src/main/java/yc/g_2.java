/*
 * A provider of a set gathered from two lists of providers: each value from the first list becomes
 * one element, and each value from the second is a collection whose elements all join the set.
 */
package yc;

import dagger.internal.SetFactory;
import java.util.List;
import javax.inject.Provider;

/**
 * Dagger's SetFactory under its short name: provides the set of the values of the single
 * providers and the elements of the collection providers.
 */
public final class g_2 implements Provider {

    public static final int c = 0;

    public final SetFactory factory;

    public g_2(List singleProviders, List collectionProviders) {
        // The builder is sized from both list lengths before any provider is added.
        SetFactory.Builder builder = SetFactory.builder(singleProviders.size(), collectionProviders.size());
        for (Object provider : singleProviders) {
            builder.addProvider((Provider) provider);
        }
        for (Object provider : collectionProviders) {
            builder.addCollectionProvider((Provider) provider);
        }
        this.factory = builder.build();
    }

    @Override
    public Object get() {
        return factory.get();
    }
}

/*
 * A provider of a map built from key-to-provider entries; each get asks every provider for its
 * value.
 */
package yc;

import dagger.internal.MapFactory;
import java.util.LinkedHashMap;
import java.util.Map;
import javax.inject.Provider;

/** Dagger's MapFactory under its short name: provides a map of each key to its provider's value. */
public final class f_2 implements Provider {

    public static final int b = 0;

    public final MapFactory factory;

    public f_2(LinkedHashMap providers) {
        // The builder is sized from the entry count and filled in the LinkedHashMap's order.
        MapFactory.Builder builder = MapFactory.builder(providers.size());
        for (Map.Entry entry : (Iterable<Map.Entry>) providers.entrySet()) {
            builder.put(entry.getKey(), (Provider) entry.getValue());
        }
        this.factory = builder.build();
    }

    @Override
    public Object get() {
        return factory.get();
    }
}

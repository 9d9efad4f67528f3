package app.factory;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;

/** Dagger's InstanceFactory under the name the graph uses: a provider of one given instance. */
public final class Instances {
    private Instances() {
    }

    public static Factory of(Object instance) {
        return InstanceFactory.create(instance);
    }
}

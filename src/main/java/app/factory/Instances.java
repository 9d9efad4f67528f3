/*
 * Each get() of the returned provider gives back the same object that was passed to of.
 */
package app.factory;

import dagger.internal.InstanceFactory;

/** Dagger's InstanceFactory under the name the graph uses: a provider of one given instance. */
public final class Instances {
    private Instances() {
    }

    public static InstanceFactory of(Object instance) {
        return (InstanceFactory) InstanceFactory.create(instance);
    }
}

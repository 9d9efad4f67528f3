package di;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Hands on the instance a component was built for (the fragment) under the type a binding asks for:
 * kind 0 the map screen as its lifecycle owner, 4 the flight item fragment.
 */
public final class InstanceProviderFactory implements Factory {
    public final Provider instance;
    public final int kind;

    public InstanceProviderFactory(Provider instance, int kind) {
        this.instance = instance;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return instance.get();
    }
}

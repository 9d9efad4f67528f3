/*
 * Looks the target up by its exact class, then by its class name, and throws
 * IllegalArgumentException when neither map has a provider. The provider's factory then makes an
 * injector that injects the target.
 */
package app.dispatch;

import java.util.Map;

import javax.inject.Provider;

import core.Injector;

/**
 * The injector that an application, activity or fragment hands to the objects it holds: it finds
 * the injector factory bound to the object's class (or class name), makes the object's injector
 * and injects it.
 */
public final class DeepLinkParser implements Injector {
    public final Map injectorFactories;
    public final Map injectorFactoriesByName;

    public DeepLinkParser(Map injectorFactories, Map injectorFactoriesByName) {
        this.injectorFactories = injectorFactories;
        this.injectorFactoriesByName = injectorFactoriesByName;
    }

    @Override
    public void inject(Object target) {
        // Keys are exact runtime classes. A subclass of a bound class matches neither map unless
        // it is bound under its own class or name.
        Provider provider = (Provider) injectorFactories.get(target.getClass());
        if (provider == null) {
            provider = (Provider) injectorFactoriesByName.get(target.getClass().getName());
        }
        if (provider == null) {
            throw new IllegalArgumentException("No injector factory bound for " + target.getClass().getName());
        }
        Object factory = provider.get();
        // A factory of any other type throws ClassCastException.
        Injector injector = factory instanceof wc.a_2
                ? ((wc.a_2) factory).a(target)
                : ((app.inject.InjectorFactory) factory).create(target);
        injector.inject(target);
    }
}

/*
 * Supplies the main activity's three fragment injector factories; each get builds a new
 * MainFragmentInjectorFactory from the parent's app component and self.
 */
package app.injection;

import javax.inject.Provider;

public final class ServiceProvider implements Provider {

    public final MainActivityComponent parent;

    public final int kind;

    public ServiceProvider(MainActivityComponent component, int kind) {
        this.kind = kind;
        this.parent = component;
    }

    @Override
    public final Object get() {
        int i;
        // Any kind other than 0 or 1 becomes 2, so kind 5 or -1 builds the same factory as kind 2.
        switch (kind) {
            case 0:
                i = 0;
                break;
            case 1:
                i = 1;
                break;
            default:
                i = 2;
                break;
        }
        MainFragmentInjectorFactory factory = new MainFragmentInjectorFactory(parent.parent, parent.self, i, 0);
        return factory;
    }
}

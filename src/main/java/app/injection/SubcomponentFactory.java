/*
 * Supplies a route selection component's child injector factories, building a new one on each get.
 */
package app.injection;

import javax.inject.Provider;

public final class SubcomponentFactory implements Provider {

    public final RouteSelectionComponent owner;

    public final int id;

    public SubcomponentFactory(RouteSelectionComponent component, int i) {
        id = i;
        owner = component;
    }

    @Override
    public final Object get() {
        Object injectorFactory;
        // Id 0 builds an AirportsInjectorFactory, which picks its route selection branch for this
        // owner; any other id builds a LocationChooserInjectorFactory. The owner's fields are read
        // at call time.
        switch (id) {
            case 0:
                injectorFactory = new AirportsInjectorFactory(owner.parent, owner.mainComponent, owner.screenComponent, owner.self);
                return injectorFactory;
            default:
                injectorFactory = new LocationChooserInjectorFactory(owner.parent, owner.mainComponent, owner.screenComponent, owner.self);
                return injectorFactory;
        }
    }
}

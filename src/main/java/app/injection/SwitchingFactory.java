/*
 * Acts as the provider for one child fragment of PelbeLiaMapComponent. Every get() returns a new
 * FragmentInjectorFactory holding the map component's app, activity and self references.
 * providerId selects the switch number handed to that factory through a fixed table that does not
 * follow the id order.
 */
package app.injection;

public final class SwitchingFactory implements javax.inject.Provider {
    /**
     * PelbeLiaMapComponent sets this to a value from 0 through 9. Id 0 gives switch 3, 1 gives 1,
     * 2 gives 9, 3 gives 7, 4 gives 0, 5 gives 2, 6 gives 5, 7 gives 6, 8 gives 4, and 9 or any
     * other value gives 8.
     */
    public final int providerId;
    public final PelbeLiaMapComponent component;

    public SwitchingFactory(PelbeLiaMapComponent componentRef, int i) {
        this.providerId = i;
        this.component = componentRef;
    }

    @Override
    public final Object get() {
        PelbeLiaMapComponent mapComponent = this.component;
        switch (this.providerId) {
            case 0:
                return new FragmentInjectorFactory(mapComponent.appComponent, mapComponent.moduleComponent, mapComponent.self, 3, 0);
            case 1:
                return new FragmentInjectorFactory(mapComponent.appComponent, mapComponent.moduleComponent, mapComponent.self, 1, 0);
            case 2:
                return new FragmentInjectorFactory(mapComponent.appComponent, mapComponent.moduleComponent, mapComponent.self, 9, 0);
            case 3:
                return new FragmentInjectorFactory(mapComponent.appComponent, mapComponent.moduleComponent, mapComponent.self, 7, 0);
            case 4:
                return new FragmentInjectorFactory(mapComponent.appComponent, mapComponent.moduleComponent, mapComponent.self, 0, 0);
            case 5:
                return new FragmentInjectorFactory(mapComponent.appComponent, mapComponent.moduleComponent, mapComponent.self, 2, 0);
            case 6:
                return new FragmentInjectorFactory(mapComponent.appComponent, mapComponent.moduleComponent, mapComponent.self, 5, 0);
            case 7:
                return new FragmentInjectorFactory(mapComponent.appComponent, mapComponent.moduleComponent, mapComponent.self, 6, 0);
            case 8:
                return new FragmentInjectorFactory(mapComponent.appComponent, mapComponent.moduleComponent, mapComponent.self, 4, 0);
            // For example, routeSelectionFragmentInjector uses id 9, which falls into this default
            // case and gets switch 8.
            default:
                return new FragmentInjectorFactory(mapComponent.appComponent, mapComponent.moduleComponent, mapComponent.self, 8, 0);
        }
    }
}

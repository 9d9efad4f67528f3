/*
 * Acts as a provider that builds a new subcomponent factory on every get() and chooses the factory
 * by switchId. Ids 0 and 1 give the airports and location chooser factories of a
 * LocationSelectionSubcomponent. Any other id gives a PelbeLiaSubcomponentFactory for a
 * PelbeLiaFragmentInjector.
 */
package app.injection;

public final class SubcomponentFactorySwitch implements javax.inject.Provider {
    public final int switchId;
    public final Object componentRef;

    public SubcomponentFactorySwitch(Object injector, int i) {
        this.switchId = i;
        this.componentRef = injector;
    }

    @Override
    public final Object get() {
        // componentRef must be a LocationSelectionSubcomponent for ids 0 and 1, and a
        // PelbeLiaFragmentInjector for any other id; a mismatch throws ClassCastException.
        switch (this.switchId) {
            case 0:
                LocationSelectionSubcomponent locationSelectionSubcomponent = (LocationSelectionSubcomponent) this.componentRef;
                // Both location selection factories receive the same four references from the
                // subcomponent: its parent, main and screen components and its own self.
                return new AirportsInjectorFactory(locationSelectionSubcomponent.parent, locationSelectionSubcomponent.mainComponent, locationSelectionSubcomponent.screenComponent, locationSelectionSubcomponent.self);
            case 1:
                LocationSelectionSubcomponent locationSelectionSubcomponent2 = (LocationSelectionSubcomponent) this.componentRef;
                return new LocationChooserInjectorFactory(locationSelectionSubcomponent2.parent, locationSelectionSubcomponent2.mainComponent, locationSelectionSubcomponent2.screenComponent, locationSelectionSubcomponent2.self);
            default:
                PelbeLiaFragmentInjector pelbeLiaFragmentInjector = (PelbeLiaFragmentInjector) this.componentRef;
                // The injector's self is passed as the fragment injector, so every
                // PelbeLiaSubcomponent built by this factory shares that one injector.
                return new PelbeLiaSubcomponentFactory(pelbeLiaFragmentInjector.appComponent, pelbeLiaFragmentInjector.mainComponent, pelbeLiaFragmentInjector.mapComponent, pelbeLiaFragmentInjector.self);
        }
    }
}

/*
 * Turns each FlightItemFragment into a new PelbeLiaSubcomponent that carries the stored activity
 * component, map component and fragment injector. a() casts its argument before building anything.
 */
package app.injection;

import app.flightitem.FlightItemFragment;

/**
 * Creates one PelbeLiaSubcomponent per FlightItemFragment, all sharing the parent components
 * and the fragment injector.
 */
public final class PelbeLiaSubcomponentFactory implements wc.a_2 {
    public final MainActivityComponent moduleComponent;
    public final PelbeLiaMapComponent mapComponent;
    public final PelbeLiaFragmentInjector fragmentInjector;

    public PelbeLiaSubcomponentFactory(AppComponent appComponent, MainActivityComponent mainComponent, PelbeLiaMapComponent mapComponent, PelbeLiaFragmentInjector fragmentInjector) {
        this.moduleComponent = mainComponent;
        this.mapComponent = mapComponent;
        this.fragmentInjector = fragmentInjector;
    }

    @Override
    public final wc.b_2 a(Object obj) {
        FlightItemFragment flightItemFragment = (FlightItemFragment) obj;
        // Calling getClass() on a null fragment throws NullPointerException, so a null argument
        // fails here instead of inside the subcomponent.
        flightItemFragment.getClass();
        return new PelbeLiaSubcomponent(this.moduleComponent, this.mapComponent, this.fragmentInjector, flightItemFragment);
    }
}

/*
 * Builds the injector for an airports fragment under one of two selection parents: a route
 * selection component or a location selection subcomponent. The overloaded constructors record
 * which parent was given as id 0 or 1 and keep the parent as a plain Injector.
 * createAirportsInjector later casts it back by that id and passes it, with the app, activity and
 * map-screen components, to a new AirportsFragmentInjector. create is the untyped entry point and
 * casts its target to AirportsFragment first.
 */
package app.injection;

import com.dravarel.discovery.app.ui.airports.AirportsFragment;

import app.inject.Injector;
import app.inject.InjectorFactory;

public final class AirportsInjectorFactory implements InjectorFactory {

    public final AppComponent parent;

    public final MainActivityComponent mainComponent;

    public final PelbeLiaMapComponent screenComponent;

    /**
     * 0 means subcomponent is a RouteSelectionComponent; any other value sends creation to the
     * location selection branch.
     */
    public int id;

    public final Injector subcomponent;

    public AirportsInjectorFactory(AppComponent component, MainActivityComponent mainComponent, PelbeLiaMapComponent screenComponent, RouteSelectionComponent selectionComponent) {
        this(component, mainComponent, screenComponent, selectionComponent, 0);
    }

    public AirportsInjectorFactory(AppComponent component, MainActivityComponent mainComponent, PelbeLiaMapComponent screenComponent, LocationSelectionSubcomponent selectionComponent) {
        this(component, mainComponent, screenComponent, selectionComponent, 1);
    }

    /**
     * Stores the pair unchecked, so an id that does not match the subcomponent's real type shows
     * up later as a ClassCastException in createAirportsInjector.
     */
    public AirportsInjectorFactory(AppComponent component, MainActivityComponent mainComponent, PelbeLiaMapComponent screenComponent, Injector selectionComponent, int i) {
        this.id = i;
        this.parent = component;
        this.mainComponent = mainComponent;
        this.screenComponent = screenComponent;
        this.subcomponent = selectionComponent;
    }

    public final AirportsFragmentInjector createAirportsInjector(AirportsFragment fragment) {
        switch (id) {
            case 0:
                RouteSelectionComponent subcomponent = (RouteSelectionComponent) this.subcomponent;
                // null check
                fragment.getClass();
                AirportsFragmentInjector airportsFragmentinjector = new AirportsFragmentInjector(parent, mainComponent,
                        screenComponent, (RouteSelectionComponent) subcomponent);
                return airportsFragmentinjector;
            default:
                LocationSelectionSubcomponent selectionComponent = (LocationSelectionSubcomponent) this.subcomponent;
                // Same guard as the route branch: a null fragment throws here, before the injector
                // is built.
                fragment.getClass();
                AirportsFragmentInjector fragmentInjector = new AirportsFragmentInjector(parent, mainComponent,
                        screenComponent, (LocationSelectionSubcomponent) selectionComponent);
                return fragmentInjector;
        }
    }

    @Override
    public final core.Injector create(Object target) {
        return this.createAirportsInjector((AirportsFragment) target);
    }
}

/*
 * Creates a LocationChooserInjector for each LocationChooserFragment it receives, passing on the
 * app, activity, fragment-module and parent components it was built with. Mode, fixed at
 * construction, decides which parent type parentComponent is cast to, and so which injector
 * constructor runs.
 */
package app.injection;

import com.dravarel.discovery.app.ui.locationchooser.LocationChooserFragment;

import core.Injector;
import app.inject.InjectorFactory;

public final class LocationChooserInjectorFactory implements InjectorFactory {
    // 0: the parent is a RouteSelectionComponent, 1: a LocationSelectionSubcomponent
    public int mode;
    public final AppComponent appComponent;
    public final MainActivityComponent activityModule;
    public final PelbeLiaMapComponent fragmentModule;
    public final Injector parentComponent;

    /**
     * As with the injector, mode is not checked against parentComponent; a mismatch shows up as a
     * ClassCastException on the first create call.
     */
    public LocationChooserInjectorFactory(AppComponent appComponent, MainActivityComponent activityModule, PelbeLiaMapComponent fragmentModule, Injector parentComponent, int mode) {
        this.mode = mode;
        this.appComponent = appComponent;
        this.activityModule = activityModule;
        this.fragmentModule = fragmentModule;
        this.parentComponent = parentComponent;
    }

    public LocationChooserInjectorFactory(AppComponent appComponent, MainActivityComponent activityModule, PelbeLiaMapComponent fragmentModule, LocationSelectionSubcomponent parentComponent) {
        this(appComponent, activityModule, fragmentModule, parentComponent, 1);
    }

    public LocationChooserInjectorFactory(AppComponent appComponent, MainActivityComponent activityModule, PelbeLiaMapComponent fragmentModule, RouteSelectionComponent parentComponent) {
        this(appComponent, activityModule, fragmentModule, parentComponent, 0);
    }

    /**
     * The target must be a LocationChooserFragment or the cast throws; each call returns a new
     * injector.
     */
    @Override
    public final Injector create(Object target) {
        switch(this.mode) {
            case 0:
                return this.createLocationChooserInjector((LocationChooserFragment)target);
            default:
                return this.createLocationChooserInjector((LocationChooserFragment)target);
        }
    }

    /**
     * The fragment is only checked for null and is not passed on, so every call on one factory
     * builds an injector from identical arguments.
     */
    public final LocationChooserInjector createLocationChooserInjector(LocationChooserFragment fragment) {
        switch(this.mode) {
            case 0:
                // null check on the fragment
                fragment.getClass();
                // The RouteSelectionComponent overload gives the new injector mode 0, matching
                // this branch.
                return new LocationChooserInjector(this.appComponent, this.activityModule, this.fragmentModule, (RouteSelectionComponent)this.parentComponent);
            default:
                // null check on the fragment
                fragment.getClass();
                // The LocationSelectionSubcomponent overload gives the new injector mode 1,
                // matching this branch.
                return new LocationChooserInjector(this.appComponent, this.activityModule, this.fragmentModule, (LocationSelectionSubcomponent)this.parentComponent);
        }
    }
}

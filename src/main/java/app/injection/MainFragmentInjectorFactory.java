/*
 * Maps an injector type to one of three injectors. The map fragment gets a new
 * PelbeLiaMapComponent, and the onboarding screens get an OnboardingInjector over mainComponent.
 * The four-argument constructor normalizes the type before the three-argument one stores it, and
 * create casts the instance to the fragment class that its type expects.
 */
package app.injection;

import app.inject.Injector;
import app.inject.InjectorFactory;
import app.onboarding.OnboardingItemFragment;

import com.dravarel.discovery.app.ui.flights.PelbeLiaMapFragment;
import com.dravarel.discovery.app.ui.onboarding.OnboardingFragment;

/**
 * Creates injectors for three fragment types chosen by injectorType: 0 for the map fragment, 1 for
 * onboarding and any other value for the onboarding item.
 */
public final class MainFragmentInjectorFactory implements InjectorFactory {
    // 0: map fragment, 1: onboarding, otherwise onboarding item
    public int injectorType;
    public final AppComponent appComponent;
    public final MainActivityComponent mainComponent;

    /**
     * Stores type as given. A 3 here reaches the default branch (onboarding item), unlike the
     * four-argument constructor, which would turn it into 0.
     */
    public MainFragmentInjectorFactory(AppComponent appComponent, MainActivityComponent mainComponent, int type) {
        this.injectorType = type;
        this.appComponent = appComponent;
        this.mainComponent = mainComponent;
    }

    /**
     * Any type other than 1 or 2 becomes 0, the map fragment; variant is ignored.
     */
    public MainFragmentInjectorFactory(AppComponent appComponent, MainActivityComponent mainComponent, int type, int variant) {
        // E.g. 1 stays 1 (onboarding), 2 stays 2 and reaches the default branch (onboarding item),
        // and 5 becomes 0 (map fragment).
        this(appComponent, mainComponent, (type == 1 ? 1 : (type == 2 ? 2 : 0)));
    }

    @Override
    public core.Injector create(Object object) {
        switch (this.injectorType) {
            case 0: {
                // An object of another class throws ClassCastException here.
                PelbeLiaMapFragment fragment = (PelbeLiaMapFragment) object;
                // getClass() serves only as a null check, so a null fragment throws
                // NullPointerException here.
                fragment.getClass();
                // Each call builds a new component bound to this fragment instance.
                return new PelbeLiaMapComponent(appComponent, mainComponent, fragment);
            }
            case 1: {
                ((OnboardingFragment) object).getClass();
                // The onboarding injectors ignore the fragment and depend only on mainComponent.
                return new OnboardingInjector(mainComponent);
            }
            default: {
                ((OnboardingItemFragment) object).getClass();
                // Uses the two-argument OnboardingInjector constructor, which sets it apart from
                // the onboarding case.
                return new OnboardingInjector(mainComponent, 0);
            }
        }
    }
}

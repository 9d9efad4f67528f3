/*
 * Gives either an onboarding fragment (id 0) or an onboarding item fragment (any other id) the
 * main activity component's dispatching map.
 */
package app.injection;

import com.dravarel.discovery.app.ui.onboarding.OnboardingFragment;

import app.inject.Injector;
import app.onboarding.OnboardingItemFragment;

public final class OnboardingInjector implements Injector {

    public final MainActivityComponent parent;

    public int id;

    public OnboardingInjector(MainActivityComponent component, int i, int i2) {
        this.id = i;
        parent = component;
    }

    public OnboardingInjector(MainActivityComponent component) {
        this(component, 0, 0);
    }

    public OnboardingInjector(MainActivityComponent component, int i) {
        this(component, 1, 0);
    }

    @Override
    public final void injectMembers(Object o) {
        // Both branches set the same kind of map from buildProviderMap, a new one per call. They
        // differ only in the cast, which throws if o is not the type the id expects.
        switch (id) {
            case 0:
                OnboardingFragment instance = (OnboardingFragment) o;
                instance.dispatchingInjector = ((MainActivityComponent)parent).buildProviderMap();
                break;
            default:
                OnboardingItemFragment instance2 = (OnboardingItemFragment) o;
                instance2.dispatchingInjector = ((MainActivityComponent)parent).buildProviderMap();
                break;
        }
    }
}

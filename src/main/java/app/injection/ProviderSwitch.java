/*
 * Provider that builds a new InjectorFactory2 from the component on every get, picking its second
 * argument from switchId.
 */
package app.injection;

import javax.inject.Provider;

public final class ProviderSwitch implements Provider {

    public final int switchId;
    public final AppComponent component;

    @Override
    public final Object get() {
        int switchId = this.switchId;
        AppComponent component = this.component;

        // switchId maps 0 to 3, 1 to 0, 2 to 2, and any other value, negatives included, to 1;
        // nothing is cached, so repeated calls give distinct objects.
        switch(switchId) {
            case 0: {
                return new InjectorFactory2(component.component, 3, 0);
            }
            case 1: {
                return new InjectorFactory2(component.component, 0, 0);
            }
            case 2: {
                return new InjectorFactory2(component.component, 2, 0);
            }
            default: {
                return new InjectorFactory2(component.component, 1, 0);
            }
        }
    }

    public ProviderSwitch(AppComponent component, int switchId) {
        this.switchId = switchId;
        this.component = component;
    }
}

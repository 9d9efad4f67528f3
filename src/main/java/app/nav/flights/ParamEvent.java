/*
 * BaseState carrying a PopDefault, which EventBus posts for events that are not ParcelableState.
 */
package app.nav.flights;

public final class ParamEvent extends BaseState {
    
    public final Object value;
    
    public ParamEvent(final PopDefault value) {
        this.value = value;
    }
}

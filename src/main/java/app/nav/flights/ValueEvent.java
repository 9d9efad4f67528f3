/*
 * BaseState carrying a ParcelableState, which EventBus builds in postValue.
 */
package app.nav.flights;

public final class ValueEvent extends BaseState {
    
    public final Object value;
    
    public ValueEvent(final ParcelableState value) {
        this.value = value;
    }
}

/*
 * Supplier whose target Provider is assigned after construction. get forwards to that target and
 * throws IllegalStateException while it is still unset.
 */
package app.inject;

import javax.inject.Provider;

public final class DelegateProvider implements Supplier {
    public Provider delegate;

    @SuppressWarnings("rawtypes")
    public Object get() {
        Provider current = this.delegate;
        if(current == null) {
            throw new IllegalStateException();
        }
        return current.get();
    }
}

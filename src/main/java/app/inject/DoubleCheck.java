/*
 * Caching provider that calls its delegate once under a lock and then returns the stored value.
 * The UNINITIALIZED sentinel marks the empty state, so even a null result counts as stored and is
 * cached.
 */
package app.inject;

import java.util.Objects;
import dagger.Lazy;
import javax.inject.Provider;

public final class DoubleCheck implements Provider, Lazy {
    public static final Object UNINITIALIZED = new Object();

    public volatile Object instance = UNINITIALIZED;

    public volatile Provider provider;

    public DoubleCheck(Provider delegate) {
        this.provider = delegate;
    }

    /**
     * A delegate that is already a Lazy is returned as is, which prevents double
     * wrapping.
     */
    public static Lazy provider(Provider delegate){
        return delegate instanceof Lazy?(Lazy)delegate:new DoubleCheck(Objects.requireNonNull(delegate));
    }

    public static Provider lazy(Supplier delegate){
        // Returns the delegate itself when it already is a DoubleCheck; otherwise it wraps the
        // delegate.
        return (Object)delegate instanceof DoubleCheck?delegate:new DoubleCheck(delegate);
    }

    @SuppressWarnings("rawtypes")
    public Object get() {
        Object result = this.instance;
        if(result == UNINITIALIZED) {
            // Double-checked locking; the delegate is released once the value is cached
            synchronized (this) {
                result = this.instance;
                if(result == UNINITIALIZED) {
                    // The lock is reentrant, so the provider may call back into get on this same
                    // thread and store a value before this call returns.
                    result = provider.get();
                    Object current = this.instance;
                    // A value stored by such a nested call is kept only if it is the same object;
                    // a different object means one scoped binding produced two results.
                    if(current != UNINITIALIZED && current != result) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + current + " & " + result + ". This is likely due to a circular dependency.");
                    }

                    this.instance = result;
                    this.provider = null;
                }
            }
        }
        return result;
    }
}

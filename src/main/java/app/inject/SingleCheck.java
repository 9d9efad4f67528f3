/*
 * Provider that caches its delegate's first result without locking and then drops the delegate.
 * provider leaves existing SingleCheck and DoubleCheck instances unwrapped.
 */
package app.inject;

import javax.inject.Provider;

public final class SingleCheck implements Provider {
    public static final Object UNINITIALIZED = new Object();

    public volatile Object instance = UNINITIALIZED;

    public volatile Provider provider;

    public SingleCheck(Supplier delegate) {
        this.provider = delegate;
    }

    public static Provider provider(Supplier delegate){
        return (Object)delegate instanceof SingleCheck|| (Object)delegate instanceof DoubleCheck?delegate:new SingleCheck(delegate);
    }

    // Unsynchronized: under contention the delegate may be called more than once
    @SuppressWarnings("rawtypes")
    public Object get() {
        Object result = this.instance;
        if(result == UNINITIALIZED){
            Provider current = this.provider;
            // A null provider means another thread has finished. instance is written before
            // provider is cleared, and both fields are volatile, so re-reading instance sees the
            // stored value.
            if(current == null){
                result = this.instance;
            }else{
                result = current.get();
                this.instance = result;
                this.provider = null;
            }
        }
        return result;
    }
}

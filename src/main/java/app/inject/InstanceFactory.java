package app.inject;

import dagger.Lazy;

public final class InstanceFactory implements Supplier, Lazy {
    public final Object instance;

    public InstanceFactory(Object instance) {
        this.instance = instance;
    }

    public static InstanceFactory of(Object instance){
        // of rejects null. The constructor itself does not check.
        if(instance == null) {
            throw new NullPointerException("instance cannot be null");
        }
        return new InstanceFactory(instance);
    }

    public Object get() {
        return this.instance;
    }
}

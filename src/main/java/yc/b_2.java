/*
 * A provider whose target, a, is assigned after construction; get forwards to it.
 */
package yc;

import javax.inject.Provider;

/**
 * Dagger's DelegateFactory under its short name: a provider made before its target, which the
 * component binds once through the field a.
 */
public final class b_2 implements Provider {

    public Provider a;

    @Override
    public Object get() {
        // Calling get before a is assigned throws.
        if (a == null) {
            throw new IllegalStateException();
        }
        return a.get();
    }
}
